/*
 * Holds one camera row; the field order fixes the all-args constructor used by readCamera and
 * getCameraModel.
 */
package BIF.SWE2.models;

import BIF.SWE2.interfaces.models.CameraModel;
import lombok.*;

import java.time.LocalDate;

@Getter @Setter @NoArgsConstructor @AllArgsConstructor
public class CameraModelImpl implements CameraModel {
    private int ID;
    private String producer, make;
    private LocalDate boughtOn;
    private String notes;
    private double ISOLimitGood, ISOLimitAcceptable;
}
