/*
 * Declares a mutable get/set holder for a picture's EXIF capture settings, with the exposure
 * program typed by the ExposurePrograms enum.
 */
package BIF.SWE2.interfaces.models;

import BIF.SWE2.interfaces.ExposurePrograms;

public interface EXIFModel {

    String getMake();

    void setMake(String value);

    double getFNumber();

    void setFNumber(double value);

    double getExposureTime();

    void setExposureTime(double value);

    /**
     * The ISO value is a double, the same type the camera presentation model's ISO rating
     * translation takes.
     */
    double getISOValue();

    void setISOValue(double value);

    boolean getFlash();

    void setFlash(boolean value);

    ExposurePrograms getExposureProgram();
    void setExposureProgram(ExposurePrograms value);


}
