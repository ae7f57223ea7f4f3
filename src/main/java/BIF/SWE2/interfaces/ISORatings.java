/*
 * Enumerates ISO noise ratings, each carrying a fixed integer code from 0 (NotDefined) to 3
 * (Noisey).
 */
package BIF.SWE2.interfaces;

/**
 * ISO Ranking Enum
 */
public enum ISORatings
{
    NotDefined (0),
    Good (1),
    Acceptable (2),
    Noisey (3);

    private int value;

    private ISORatings(int val)
    {
        this.value = val;
    }

    public int getValue()
    {
        return value;
    }
}
