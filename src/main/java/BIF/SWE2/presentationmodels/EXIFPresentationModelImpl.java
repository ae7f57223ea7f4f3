/*
 * Presents an EXIF model and adds text resources for the exposure program, plus an ISO rating that
 * uses the camera's limits. Without a camera the rating is NotDefined.
 */
package BIF.SWE2.presentationmodels;

import BIF.SWE2.interfaces.ISORatings;
import BIF.SWE2.interfaces.models.EXIFModel;
import BIF.SWE2.interfaces.presentationmodels.*;
import lombok.*;
import lombok.experimental.Delegate;

import java.util.ResourceBundle;

/**
 * One constructor takes the model alone; the other also takes the camera.
 */
@RequiredArgsConstructor @AllArgsConstructor
public class EXIFPresentationModelImpl implements EXIFPresentationModel {
    /**
     * Loaded once per class from the texts bundle for the default locale; the keys are enum
     * constant names such as AperturePriority.
     */
    private static final ResourceBundle TEXTS = ResourceBundle.getBundle("texts");
    @Delegate
    private final EXIFModel exif;
    @Getter @Setter
    private CameraPresentationModel camera;

    public String getExposureProgram() { return exif.getExposureProgram().name(); }
    public String getExposureProgramResource() { return TEXTS.getString(getExposureProgram()); }
    public ISORatings getISORating() { return camera == null ? ISORatings.NotDefined : camera.translateISORating(getISOValue()); }
    public String getISORatingResource() { return TEXTS.getString(getISORating().name()); }
}
