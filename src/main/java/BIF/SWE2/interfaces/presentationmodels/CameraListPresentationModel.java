/*
 * Declares a view of all camera presentation models plus the currently selected one.
 */
package BIF.SWE2.interfaces.presentationmodels;

import java.util.Collection;

public interface CameraListPresentationModel {

    Collection<CameraPresentationModel> getList();

    CameraPresentationModel getCurrentCamera();
}
