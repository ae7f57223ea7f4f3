package BIF.SWE2.models;

import BIF.SWE2.interfaces.ExposurePrograms;
import BIF.SWE2.interfaces.models.EXIFModel;

public class EXIFModelImpl implements EXIFModel {
    private String make;
    private double fNumber, exposureTime, isoValue;
    private boolean flash;
    private ExposurePrograms exposureProgram = ExposurePrograms.NotDefined;

    public String getMake() { return make; }
    public void setMake(String value) { make = value; }
    public double getFNumber() { return fNumber; }
    public void setFNumber(double value) { fNumber = value; }
    public double getExposureTime() { return exposureTime; }
    public void setExposureTime(double value) { exposureTime = value; }
    public double getISOValue() { return isoValue; }
    public void setISOValue(double value) { isoValue = value; }
    public boolean getFlash() { return flash; }
    public void setFlash(boolean value) { flash = value; }
    public ExposurePrograms getExposureProgram() { return exposureProgram; }
    public void setExposureProgram(ExposurePrograms value) { exposureProgram = value; }
}
