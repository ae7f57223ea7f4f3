package BIF.SWE2.models;

import BIF.SWE2.interfaces.models.CameraModel;
import BIF.SWE2.interfaces.models.EXIFModel;
import BIF.SWE2.interfaces.models.IPTCModel;
import BIF.SWE2.interfaces.models.PhotographerModel;
import BIF.SWE2.interfaces.models.PictureModel;

public class PictureModelImpl implements PictureModel {
    private int id;
    private String fileName;
    private IPTCModel iptc = new IPTCModelImpl();
    private EXIFModel exif = new EXIFModelImpl();
    private CameraModel camera;
    private PhotographerModel photographer;

    public int getID() { return id; }
    public void setID(int value) { id = value; }
    public String getFileName() { return fileName; }
    public void setFileName(String value) { fileName = value; }
    public IPTCModel getIPTC() { return iptc; }
    public void setIPTC(IPTCModel value) { iptc = value; }
    public EXIFModel getEXIF() { return exif; }
    public void setEXIF(EXIFModel value) { exif = value; }
    public CameraModel getCamera() { return camera; }
    public void setCamera(CameraModel value) { camera = value; }

    // Der Fotograf fehlt im Interface, wird aber mit dem Bild gespeichert
    public PhotographerModel getPhotographer() { return photographer; }
    public void setPhotographer(PhotographerModel value) { photographer = value; }
}
