package BIF.SWE2.models;

import BIF.SWE2.interfaces.models.CameraModel;

import java.time.LocalDate;

public class CameraModelImpl implements CameraModel {
    private int id;
    private String producer, make, notes;
    private LocalDate boughtOn;
    private double isoLimitGood, isoLimitAcceptable;

    public int getID() { return id; }
    public void setID(int value) { id = value; }
    public String getProducer() { return producer; }
    public void setProducer(String value) { producer = value; }
    public String getMake() { return make; }
    public void setMake(String value) { make = value; }
    public LocalDate getBoughtOn() { return boughtOn; }
    public void setBoughtOn(LocalDate value) { boughtOn = value; }
    public String getNotes() { return notes; }
    public void setNotes(String value) { notes = value; }
    public double getISOLimitGood() { return isoLimitGood; }
    public void setISOLimitGood(double value) { isoLimitGood = value; }
    public double getISOLimitAcceptable() { return isoLimitAcceptable; }
    public void setISOLimitAcceptable(double value) { isoLimitAcceptable = value; }
}
