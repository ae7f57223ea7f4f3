/*
 * Holds one photographer row; the field order fixes the all-args constructor used by
 * readPhotographer.
 */
package BIF.SWE2.models;

import BIF.SWE2.interfaces.models.PhotographerModel;
import lombok.*;

import java.time.LocalDate;

@Getter @Setter @NoArgsConstructor @AllArgsConstructor
public class PhotographerModelImpl implements PhotographerModel {
    private int ID;
    private String firstName, lastName;
    private LocalDate birthDay;
    private String notes;
}
