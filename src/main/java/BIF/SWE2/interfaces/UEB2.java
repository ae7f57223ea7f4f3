package BIF.SWE2.interfaces;

import BIF.SWE2.interfaces.models.CameraModel;
import BIF.SWE2.interfaces.models.PictureModel;
import BIF.SWE2.interfaces.presentationmodels.CameraPresentationModel;
import BIF.SWE2.interfaces.presentationmodels.MainWindowPresentationModel;
import BIF.SWE2.interfaces.presentationmodels.PicturePresentationModel;

/**
 * UEB2 Interface
 */
public interface UEB2 {

    void helloWorld();

    /**
     * Mit Parameter <name> kann überprüft werden welche Testfälle zu UEB2 ausgeführt wurden.
     * Hierarchie: UEB2 -> Testklasse -> Testfall
     */
    void testSetup(String name);

    // Layers und Main
    BusinessLayer getBusinessLayer();

    // UEB2
    PictureModel getPictureModel(String fileName);
    /**
     * Wraps a given PictureModel, unlike the UEB1 factories that take no arguments.
     */
    PicturePresentationModel getPicturePresentationModel(PictureModel picture);
    /**
     * Capitalised, unlike the other getters; Java names are case-sensitive, so implementations
     * must use this exact spelling.
     */
    MainWindowPresentationModel GetMainWindowPresentationModel();

    /**
     * Signature matches UEB4.getCameraModel, so one method serves both interfaces.
     */
    CameraModel getCameraModel(String producer, String make);
    CameraPresentationModel getCameraPresentationModel(CameraModel camera);
}
