/*
 * Holds one calibration model as a settable record. It carries a name that also serves as the
 * external key, three parallel sets of six parameters (primary, with walls, and "cov"), flags,
 * heat-map settings, a calibration type and an optional list of data points. Parameter fields
 * start from the constants in AesCalibrationModelDefs, but clear() zeroes them, so a new model and
 * a cleared one read differently. Data points join through addDataPoint, which creates the list on
 * first use and links each point back to this model as its parent.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.ArrayList;

public class AesCalibrationModel extends AesObject implements AesCalibrationModelDefs
{
    /**
     * Starts at DEFAULT_AESUID (0L), and clear() puts it back there.
     */
    private long aesUId = DEFAULT_AESUID;
    private String modelName;
    /**
     * Numeric codes for the two calibration kinds; value() gives the code and fromValue maps a
     * code back to its constant.
     */
    public enum CalibrationType 
    {
        NOT_SITE_SURVEY(0),
        SITE_SURVEY(1);
        
        private int value;
        
        private CalibrationType(int value) { this.value = value; }
        public int value() { return value; }
        
        /**
         * Scans the constants for a matching code and returns null when none matches. For example,
         * fromValue(1) gives SITE_SURVEY but fromValue(2) gives null, so callers must check the
         * result before use.
         */
        public static CalibrationType fromValue(int val)
        {
            for (CalibrationType elmt : values()) { if (elmt.value() == val) return elmt; }
            return null;
        }
    }
    /**
     * Each of the three parameter sets starts with the same values: 11a param1/param2 of
     * -3.6/-47.0 and 11b of -3.6/-40.0. Param3 is 7.0 in every set, taken from a literal rather
     * than a Defs constant.
     */
    private float dot11aParam1 = DEFAULT_DOT11A_PARAM1;
    private float dot11aParam2 = DEFAULT_DOT11A_PARAM2;
    private float dot11aParam3 = 7.0f;
    private float dot11bParam1 = DEFAULT_DOT11B_PARAM1;
    private float dot11bParam2 = DEFAULT_DOT11B_PARAM2;
    private float dot11bParam3 = 7.0f;
    private float dot11aParam1WithWalls = DEFAULT_DOT11A_PARAM1;
    private float dot11aParam2WithWalls = DEFAULT_DOT11A_PARAM2;
    private float dot11aParam3WithWalls = 7.0f;
    private float dot11bParam1WithWalls = DEFAULT_DOT11B_PARAM1;
    private float dot11bParam2WithWalls = DEFAULT_DOT11B_PARAM2;
    private float dot11bParam3WithWalls = 7.0f;
    private float covDot11aParam1 = DEFAULT_DOT11A_PARAM1;
    private float covDot11aParam2 = DEFAULT_DOT11A_PARAM2;
    private float covDot11aParam3 = 7.0f;
    private float covDot11bParam1 = DEFAULT_DOT11B_PARAM1;
    private float covDot11bParam2 = DEFAULT_DOT11B_PARAM2;
    private float covDot11bParam3 = 7.0f;
    private boolean useWalls;
    private boolean sweepClientPower;
    /**
     * Both start at the Java defaults 0 and 0.0f; nothing in this class assigns
     * DEFAULT_HEATMAP_CUTOFF or DEFAULT_BIN_SIZE to them.
     */
    private int heatMapCutoff;
    private float binSize;
    /**
     * Null until set, and clear() leaves it unchanged.
     */
    private CalibrationType calibrationType;
    
    // optional data points
    private ArrayList<AesDataPoint> dataPoints;
    
    public AesCalibrationModel() { super(); }
    
    /**
     * Runs the base clear first, then zeroes every parameter instead of restoring the initialiser
     * values. For example, dot11aParam1 starts at -3.6 but reads 0.0 after clear(). The model name
     * becomes null, so getExternalKey also returns null afterwards.
     */
    @Override
    public void clear()
    {
        super.clear();
        this.modelName = null;
        this.dot11aParam1 = 0.0f;
        this.dot11aParam2 = 0.0f;
        this.dot11aParam3 = 0.0f;
        this.dot11bParam1 = 0.0f;
        this.dot11bParam2 = 0.0f;
        this.dot11bParam3 = 0.0f;
        this.dot11aParam1WithWalls = 0.0f;
        this.dot11aParam2WithWalls = 0.0f;
        this.dot11aParam3WithWalls = 0.0f;
        this.dot11bParam1WithWalls = 0.0f;
        this.dot11bParam2WithWalls = 0.0f;
        this.dot11bParam3WithWalls = 0.0f;
        this.covDot11aParam1 = 0.0f;
        this.covDot11aParam2 = 0.0f;
        this.covDot11aParam3 = 0.0f;
        this.covDot11bParam1 = 0.0f;
        this.covDot11bParam2 = 0.0f;
        this.covDot11bParam3 = 0.0f;
        this.useWalls = false;
        this.sweepClientPower = false;
        this.heatMapCutoff = 0;
        this.binSize = 0.0f;
        clearList(this.dataPoints);
        // Unlike the parameters above, aesUId goes back to its initial value.
        this.aesUId = DEFAULT_AESUID;
    }
    
    /**
     * The model name is the external key, so renaming a model changes its key, and a model with no
     * name has a null key.
     */
    @Override
    public Object getExternalKey() { return this.modelName; }
    public void setModelName(String modelName) { this.modelName = modelName; }
    public String getModelName() { return this.modelName; }
    public void setUseWalls(boolean useWalls) { this.useWalls = useWalls; }
    public boolean getUseWalls() { return this.useWalls; }
    public void setSweepClientPower(boolean sweepClientPower) { this.sweepClientPower = sweepClientPower; }
    public boolean getSweepClientPower() { return this.sweepClientPower; }
    public void setDot11aParam1(float dot11aParam1) { this.dot11aParam1 = dot11aParam1; }
    public float getDot11aParam1() { return this.dot11aParam1; }
    public void setDot11aParam2(float dot11aParam2) { this.dot11aParam2 = dot11aParam2; }
    public float getDot11aParam2() { return this.dot11aParam2; }
    public void setDot11aParam3(float dot11aParam3) { this.dot11aParam3 = dot11aParam3; }
    public float getDot11aParam3() { return this.dot11aParam3; }
    public void setDot11bParam1(float dot11bParam1) { this.dot11bParam1 = dot11bParam1; }
    public float getDot11bParam1() { return this.dot11bParam1; }
    public void setDot11bParam2(float dot11bParam2) { this.dot11bParam2 = dot11bParam2; }
    public float getDot11bParam2() { return this.dot11bParam2; }
    public void setDot11bParam3(float dot11bParam3) { this.dot11bParam3 = dot11bParam3; }
    public float getDot11bParam3() { return this.dot11bParam3; }
    public void setDot11aParam1WithWalls(float dot11aParam1WithWalls) { this.dot11aParam1WithWalls = dot11aParam1WithWalls; }
    public float getDot11aParam1WithWalls() { return this.dot11aParam1WithWalls; }
    public void setDot11aParam2WithWalls(float dot11aParam2WithWalls) { this.dot11aParam2WithWalls = dot11aParam2WithWalls; }
    public float getDot11aParam2WithWalls() { return this.dot11aParam2WithWalls; }
    public void setDot11aParam3WithWalls(float dot11aParam3WithWalls) { this.dot11aParam3WithWalls = dot11aParam3WithWalls; }
    public float getDot11aParam3WithWalls() { return this.dot11aParam3WithWalls; }
    public void setDot11bParam1WithWalls(float dot11bParam1WithWalls) { this.dot11bParam1WithWalls = dot11bParam1WithWalls; }
    public float getDot11bParam1WithWalls() { return this.dot11bParam1WithWalls; }
    public void setDot11bParam2WithWalls(float dot11bParam2WithWalls) { this.dot11bParam2WithWalls = dot11bParam2WithWalls; }
    public float getDot11bParam2WithWalls() { return this.dot11bParam2WithWalls; }
    public void setDot11bParam3WithWalls(float dot11bParam3WithWalls) { this.dot11bParam3WithWalls = dot11bParam3WithWalls; }
    public float getDot11bParam3WithWalls() { return this.dot11bParam3WithWalls; }
    public void setCovDot11aParam1(float covDot11aParam1) { this.covDot11aParam1 = covDot11aParam1; }
    public float getCovDot11aParam1() { return this.covDot11aParam1; }
    public void setCovDot11aParam2(float covDot11aParam2) { this.covDot11aParam2 = covDot11aParam2; }
    public float getCovDot11aParam2() { return this.covDot11aParam2; }
    public void setCovDot11aParam3(float covDot11aParam3) { this.covDot11aParam3 = covDot11aParam3; }
    public float getCovDot11aParam3() { return this.covDot11aParam3; }
    public void setCovDot11bParam1(float covDot11bParam1) { this.covDot11bParam1 = covDot11bParam1; }
    public float getCovDot11bParam1() { return this.covDot11bParam1; }
    public void setCovDot11bParam2(float covDot11bParam2) { this.covDot11bParam2 = covDot11bParam2; }
    public float getCovDot11bParam2() { return this.covDot11bParam2; }
    public void setCovDot11bParam3(float covDot11bParam3) { this.covDot11bParam3 = covDot11bParam3; }
    public float getCovDot11bParam3() { return this.covDot11bParam3; }
    public int getHeatMapCutoff() { return this.heatMapCutoff; }
    public void setHeatMapCutoff(int heatMapCutoff) { this.heatMapCutoff = heatMapCutoff; }
    public float getBinSize() { return this.binSize; }
    public void setBinSize(float binSize) { this.binSize = binSize; }
    /**
     * Stores the given list itself, and getDataPoints returns that same list, so changes made
     * through it affect the model. Points in it do not get their parent set, unlike those passed
     * to addDataPoint.
     */
    public void setDataPoints(ArrayList<AesDataPoint> dataPoints) { this.dataPoints = dataPoints; }
    public ArrayList<AesDataPoint> getDataPoints() { return this.dataPoints; }
    /**
     * Creates the list on first use, then sets this model as the point's parent before adding it.
     * A null point throws at setParent, and the same point added twice appears twice.
     */
    public void addDataPoint(AesDataPoint dataPoint)
    {
        if (this.dataPoints == null) this.dataPoints = new ArrayList<AesDataPoint>();
        dataPoint.setParent(this);
        this.dataPoints.add(dataPoint);
    }
    /**
     * Removes the first point equal to the given one, and the removed point keeps its parent link.
     * When no list exists yet, the NullPointerException is caught, so the call does nothing.
     */
    public void deleteDataPoint(AesDataPoint dataPoint)
    {
        try { this.dataPoints.remove(dataPoint); } catch (NullPointerException e) {}
    }
    public CalibrationType getCalibrationType() { return this.calibrationType; }
    public void setCalibrationType(CalibrationType calibrationType) { this.calibrationType = calibrationType; }
    public long getAesUId() { return this.aesUId; }
    public void setAesUId(long aesUId) { this.aesUId = aesUId; }
}
