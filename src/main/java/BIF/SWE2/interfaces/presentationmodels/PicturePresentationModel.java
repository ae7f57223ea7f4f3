/*
 * Declares a read-only picture view that also exposes a file path and a display name, and nests
 * IPTC, EXIF, photographer and camera views.
 */
package BIF.SWE2.interfaces.presentationmodels;

public interface PicturePresentationModel
{
    int getID();

    String getFileName();

    String getFilePath();

    String getDisplayName();

    IPTCPresentationModel getIPTC();

    EXIFPresentationModel getEXIF();

    PhotographerPresentationModel getPhotographer();

    CameraPresentationModel getCamera();
}
