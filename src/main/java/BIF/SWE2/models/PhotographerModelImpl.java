package BIF.SWE2.models;

import BIF.SWE2.interfaces.models.PhotographerModel;

import java.time.LocalDate;

public class PhotographerModelImpl implements PhotographerModel {
    private int id;
    private String firstName, lastName, notes;
    private LocalDate birthDay;

    public int getID() { return id; }
    public void setID(int value) { id = value; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String value) { firstName = value; }
    public String getLastName() { return lastName; }
    public void setLastName(String value) { lastName = value; }
    public LocalDate getBirthDay() { return birthDay; }
    public void setBirthDay(LocalDate value) { birthDay = value; }
    public String getNotes() { return notes; }
    public void setNotes(String value) { notes = value; }
}
