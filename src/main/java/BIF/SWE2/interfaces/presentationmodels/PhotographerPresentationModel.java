/*
 * Declares an editable photographer view with a picture count and validation. Only the last name
 * and the birthday have their own validity checks, and the ID is read-only.
 */
package BIF.SWE2.interfaces.presentationmodels;

import java.time.LocalDate;

public interface PhotographerPresentationModel {
    int getID();

    String getFirstName();
    void setFirstName(String  value);

    String getLastName();
    void setLastName(String value);

    LocalDate getBirthDay();
    void setBirthDay(LocalDate value);

    String getNotes();
    void setNotes(String value);

    int getNumberOfPictures();

    boolean isValid();

    String getValidationSummary();

    boolean isValidLastName();
    boolean isValidBirthDay();
}
