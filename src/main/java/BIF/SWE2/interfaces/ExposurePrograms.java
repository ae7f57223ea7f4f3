package BIF.SWE2.interfaces;

/**
 * Exposure Program Enum, codes as in the EXIF standard
 */
public enum ExposurePrograms
{
    NotDefined (0),
    Manual (1),
    Normal (2),
    AperturePriority (3),
    ShutterPriority (4),
    CreativeProgram (5),
    ActionProgram (6),
    PortraitMode (7),
    LandscapeMode (8);

    private int value;

    private ExposurePrograms(int val)
    {
        this.value = val;
    }

    public int getValue()
    {
        return value;
    }
}
