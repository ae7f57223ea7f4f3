package BIF.SWE2.models;

import BIF.SWE2.interfaces.models.IPTCModel;

public class IPTCModelImpl implements IPTCModel {
    private String keywords, byLine, copyrightNotice, headline, caption;

    public String getKeywords() { return keywords; }
    public void setKeywords(String keywords) { this.keywords = keywords; }
    public String getByLine() { return byLine; }
    public void setByLine(String byLine) { this.byLine = byLine; }
    public String getCopyrightNotice() { return copyrightNotice; }
    public void setCopyrightNotice(String copyrightNotice) { this.copyrightNotice = copyrightNotice; }
    public String getHeadline() { return headline; }
    public void setHeadline(String headline) { this.headline = headline; }
    public String getCaption() { return caption; }
    public void setCaption(String caption) { this.caption = caption; }
}
