/*
 * Declares a mutable holder for a picture's IPTC text fields. All are plain strings, and the
 * keywords are held as one string rather than a collection.
 */
package BIF.SWE2.interfaces.models;

public interface IPTCModel {

    String getKeywords();
    void setKeywords(String keywords);

    String getByLine();
    void setByLine(String byLine);

    String getCopyrightNotice();
    void setCopyrightNotice(String copyrightNotice);

    String getHeadline();
    void setHeadline(String Headline);

    String getCaption();
    void setCaption(String Caption);




}
