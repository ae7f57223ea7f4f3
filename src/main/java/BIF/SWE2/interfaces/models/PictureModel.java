/*
 * Declares a mutable picture record: an integer ID and a file name, linked to the picture's IPTC,
 * EXIF and camera models.
 */
package BIF.SWE2.interfaces.models;

public interface PictureModel {

    int getID();

    void setID(int value);

    String getFileName();

    void setFileName(String value);

    IPTCModel getIPTC();

    void setIPTC(IPTCModel value);

    EXIFModel getEXIF();

    void setEXIF(EXIFModel value);

    CameraModel getCamera();

    void setCamera(CameraModel value);
}
