/*
 * Declares a read-only view of EXIF values, with display strings for the exposure program and the
 * ISO rating. Only the attached camera view has a setter.
 */
package BIF.SWE2.interfaces.presentationmodels;

import BIF.SWE2.interfaces.ISORatings;

public interface EXIFPresentationModel {

    String getMake();

    double getFNumber();

    double getExposureTime();

    double getISOValue();

    boolean getFlash();

    String getExposureProgram();

    String getExposureProgramResource();

    CameraPresentationModel getCamera();

    void setCamera(CameraPresentationModel value);

    ISORatings getISORating();

    String getISORatingResource();
}
