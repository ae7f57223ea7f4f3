/*
 * Declares a mutable photographer record identified by an integer ID, with names, a LocalDate
 * birthday and free-text notes.
 */
package BIF.SWE2.interfaces.models;

import java.time.LocalDate;

public interface PhotographerModel {

    int getID();
    void setID(int value);

    String getFirstName();
    void setFirstName(String value);

    String getLastName();
    void setLastName(String value);

    LocalDate getBirthDay();
    void setBirthDay(LocalDate value);

    String getNotes();
    void setNotes(String value);
}
