package BIF.SWE2.models;

import BIF.SWE2.interfaces.models.*;
import lombok.*;

@Getter @Setter
public class PictureModelImpl implements PictureModel {
    private int ID;
    private String fileName;
    private IPTCModel IPTC = new IPTCModelImpl();
    private EXIFModel EXIF = new EXIFModelImpl();
    private CameraModel camera;
    // Der Fotograf fehlt im Interface, wird aber mit dem Bild gespeichert
    private PhotographerModel photographer;
}
