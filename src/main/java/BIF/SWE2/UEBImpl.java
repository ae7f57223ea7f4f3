/*
 * Builds the layers once per instance: a DataAccessLayerImpl with its own connection and a
 * BusinessLayerImpl over it. It then hands out models and presentation models bound to that
 * business layer. Empty models are new objects with default values. Presentation models wrap a
 * model and, where they query counts or lists, the business layer; each call builds new ones, so
 * state such as search text is not shared between returned objects. main runs a sync and prints
 * the pictures, photographers and cameras.
 */
package BIF.SWE2;

import BIF.SWE2.interfaces.*;
import BIF.SWE2.interfaces.models.*;
import BIF.SWE2.interfaces.presentationmodels.*;
import BIF.SWE2.models.*;
import BIF.SWE2.presentationmodels.*;
import lombok.*;

// Einstieg für den Test-Harness und Start des Programms
@Getter
public class UEBImpl implements UEB1, UEB2, UEB3, UEB4, UEB5, UEB6 {
    private final DataAccessLayer dataAccessLayer;
    private final BusinessLayer businessLayer;
    private final Application application = new ApplicationImpl();

    /**
     * An SQLException from opening the database is rethrown unchecked; the system properties for
     * folder and database must be set before this runs.
     */
    @SneakyThrows
    public UEBImpl() {
        dataAccessLayer = new DataAccessLayerImpl();
        businessLayer = new BusinessLayerImpl(dataAccessLayer);
    }

    public DataAccessLayer getAnyDataAccessLayer() { return dataAccessLayer; }
    public void helloWorld() { application.helloWorld(); }
    public void testSetup(String name) { System.out.println(name); }

    public PictureModel getEmptyPictureModel() { return new PictureModelImpl(); }
    public PhotographerModel getEmptyPhotographerModel() { return new PhotographerModelImpl(); }
    public CameraModel getEmptyCameraModel() { return new CameraModelImpl(); }
    public IPTCModel getEmptyIPTCModel() { return new IPTCModelImpl(); }
    public EXIFModel getEmptyEXIFModel() { return new EXIFModelImpl(); }
    /**
     * Each call creates a new search model, so search text set on one window does not carry over
     * to another.
     */
    public MainWindowPresentationModel getEmptyMainWindowPresentationModel() { return new MainWindowPresentationModelImpl(businessLayer, getSearchPresentationModel()); }
    public SearchPresentationModel getEmptySearchPresentationModel() { return new SearchPresentationModelImpl(businessLayer); }
    /**
     * Empty list: no current picture, count 0 and 0/0 as position text.
     */
    public PictureListPresentationModel getEmptyPictureListPresentationModel() { return new PictureListPresentationModelImpl(java.util.List.of()); }
    public PicturePresentationModel getEmptyPicturePresentationModel() { return getPicturePresentationModel(getEmptyPictureModel()); }
    public IPTCPresentationModel getEmptyIPTCPresentationModel() { return getIPTCPresentationModel(getEmptyIPTCModel()); }
    public EXIFPresentationModel getEmptyEXIFPresentationModel() { return getEXIFPresentationModel(getEmptyEXIFModel()); }
    /**
     * Camera and photographer lists are read from the database when built and do not change
     * afterwards.
     */
    public PhotographerListPresentationModel getEmptyPhotographerListPresentationModel() { return new PhotographerListPresentationModelImpl(businessLayer); }
    public PhotographerPresentationModel getEmptyPhotographerPresentationModel() { return getPhotographerPresentationModel(getEmptyPhotographerModel()); }
    public CameraListPresentationModel getEmptyCameraListPresentationModel() { return new CameraListPresentationModelImpl(businessLayer); }
    public CameraPresentationModel getEmptyCameraPresentationModel() { return getCameraPresentationModel(getEmptyCameraModel()); }

    public PictureModel getPictureModel(String fileName) {
        PictureModel picture = getEmptyPictureModel();
        picture.setFileName(fileName);
        return picture;
    }

    /**
     * ID 0 marks the camera as new, so saving it inserts a row; the date and notes are null and
     * both ISO limits are 0.
     */
    public CameraModel getCameraModel(String producer, String make) { return new CameraModelImpl(0, producer, make, null, null, 0, 0); }

    public PicturePresentationModel getPicturePresentationModel(PictureModel picture) { return new PicturePresentationModelImpl(picture, businessLayer); }
    public MainWindowPresentationModel GetMainWindowPresentationModel() { return getEmptyMainWindowPresentationModel(); }
    public CameraPresentationModel getCameraPresentationModel(CameraModel camera) { return new CameraPresentationModelImpl(camera, businessLayer); }
    public SearchPresentationModel getSearchPresentationModel() { return getEmptySearchPresentationModel(); }
    public EXIFPresentationModel getEXIFPresentationModel(EXIFModel exif) { return new EXIFPresentationModelImpl(exif); }
    public IPTCPresentationModel getIPTCPresentationModel(IPTCModel iptc) { return new IPTCPresentationModelImpl(iptc); }
    public PhotographerPresentationModel getPhotographerPresentationModel(PhotographerModel photographer) { return new PhotographerPresentationModelImpl(photographer, businessLayer); }

    // Beispiel als Harness: abgleichen, dann Bilder zum Suchtext (Argument), Fotografen und Kameras ausgeben
    public static void main(String[] args) throws Exception {
        UEBImpl ueb = new UEBImpl();
        ueb.testSetup("Beispiel");
        ueb.helloWorld();
        // Sync runs first so the database matches the folder before anything is listed.
        ueb.businessLayer.sync();
        MainWindowPresentationModel window = ueb.GetMainWindowPresentationModel();
        // The first argument is the search text; without one the search is null and every picture
        // is listed.
        window.getSearch().setSearchText(args.length > 0 ? args[0] : null);
        // getList runs the search query here; a missing photographer or camera prints as -.
        for (PicturePresentationModel p : window.getList().getList()) {
            var photographer = p.getPhotographer();
            var camera = p.getCamera();
            System.out.println(String.join(" | ", p.getDisplayName(), p.getFilePath(), p.getEXIF().getExposureProgramResource(),
                    p.getEXIF().getISORatingResource(), photographer == null ? "-" : photographer.getLastName(), camera == null ? "-" : camera.getMake()));
        }
        // Photographer counts run one filtered query each, while each camera count loads all
        // pictures.
        ueb.getEmptyPhotographerListPresentationModel().getList().forEach(p -> System.out.println(p.getLastName() + ": " + p.getNumberOfPictures()));
        ueb.getEmptyCameraListPresentationModel().getList().forEach(c -> System.out.println(c.getMake() + ": " + c.getNumberOfPictures()));
    }
}
