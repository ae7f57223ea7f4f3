/*
 * Holds the EXIF values of one picture, which default to zeros, no flash and NotDefined.
 */
package BIF.SWE2.models;

import BIF.SWE2.interfaces.ExposurePrograms;
import BIF.SWE2.interfaces.models.EXIFModel;
import lombok.*;

@Getter @Setter @NoArgsConstructor @AllArgsConstructor
public class EXIFModelImpl implements EXIFModel {
    private String make;
    private double fNumber, exposureTime, ISOValue;
    private boolean flash;
    private ExposurePrograms exposureProgram = ExposurePrograms.NotDefined;

    /**
     * Written out because Lombok names the getter of a boolean field isFlash.
     */
    public boolean getFlash() { return flash; }
}
