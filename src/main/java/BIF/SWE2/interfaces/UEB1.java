/*
 * Declares the factory contract that a test harness uses for the first exercise. It reaches the
 * business layer, a data-access layer and the application. It also asks for an empty instance of
 * each of the five model interfaces and each of the ten presentation-model interfaces. Because the
 * harness sees only interfaces, these getters are how it obtains concrete implementations.
 */
package BIF.SWE2.interfaces;

import BIF.SWE2.interfaces.models.CameraModel;
import BIF.SWE2.interfaces.models.EXIFModel;
import BIF.SWE2.interfaces.models.IPTCModel;
import BIF.SWE2.interfaces.models.PhotographerModel;
import BIF.SWE2.interfaces.models.PictureModel;
import BIF.SWE2.interfaces.presentationmodels.CameraListPresentationModel;
import BIF.SWE2.interfaces.presentationmodels.CameraPresentationModel;
import BIF.SWE2.interfaces.presentationmodels.EXIFPresentationModel;
import BIF.SWE2.interfaces.presentationmodels.IPTCPresentationModel;
import BIF.SWE2.interfaces.presentationmodels.MainWindowPresentationModel;
import BIF.SWE2.interfaces.presentationmodels.PhotographerListPresentationModel;
import BIF.SWE2.interfaces.presentationmodels.PhotographerPresentationModel;
import BIF.SWE2.interfaces.presentationmodels.PictureListPresentationModel;
import BIF.SWE2.interfaces.presentationmodels.PicturePresentationModel;
import BIF.SWE2.interfaces.presentationmodels.SearchPresentationModel;

/**
 * UEB1 Interface
 */
public interface UEB1 {

    void helloWorld();

    /**
     * Mit Parameter <name> kann überprüft werden welche Testfälle zu UEB1 ausgeführt wurden.
     * Hierarchie: UEB1 -> Testklasse -> Testfall
     */
    void testSetup(String name);

    // Layers und Main
    BusinessLayer getBusinessLayer();
    /**
     * Returns an implementation typed only as DataAccessLayer, so callers may depend on no more
     * than that contract.
     */
    DataAccessLayer getAnyDataAccessLayer();
    Application getApplication();

    // UEB1
    PictureModel getEmptyPictureModel();
    PhotographerModel getEmptyPhotographerModel();
    CameraModel getEmptyCameraModel();
    IPTCModel getEmptyIPTCModel();
    EXIFModel getEmptyEXIFModel();

    /**
     * Empty presentation models follow, one per presentation-model interface. The main window
     * model groups the current picture, the list and the search.
     */
    MainWindowPresentationModel getEmptyMainWindowPresentationModel();

    SearchPresentationModel getEmptySearchPresentationModel();
    PictureListPresentationModel getEmptyPictureListPresentationModel();
    PicturePresentationModel getEmptyPicturePresentationModel();
    IPTCPresentationModel getEmptyIPTCPresentationModel();
    EXIFPresentationModel getEmptyEXIFPresentationModel();
    PhotographerListPresentationModel getEmptyPhotographerListPresentationModel();
    PhotographerPresentationModel getEmptyPhotographerPresentationModel();
    CameraListPresentationModel getEmptyCameraListPresentationModel();
    CameraPresentationModel getEmptyCameraPresentationModel();
}
