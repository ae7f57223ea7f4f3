package BIF.SWE2.interfaces.presentationmodels;

import java.util.Collection;

public interface IPTCPresentationModel {

    String getKeywords();

    void setKeywords(String value);

    String getByLine();

    void setByLine(String value);

    String getCopyrightNotice();

    /**
     * Takes any String; nothing in this signature ties it to getCopyrightNotices below.
     */
    void setCopyrightNotice(String value);

    //Auswahlliste der Copyright-Notices.
    Collection<String> getCopyrightNotices();

    String getHeadline();

    void setHeadline(String value);

    String getCaption();

    void setCaption(String value);

}
