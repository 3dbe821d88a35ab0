/*
 * Global analysis thresholds; Manager overwrites five from the GUI each run.
 */
package DralaLia;

class Property{
    static float maxBaBb;
    static float maxBbBb;
    static float basePairDist;
    static float basePairAngle;
    static float baseContact;
    static float stackedDis;
    static float stackedAngle;
}
