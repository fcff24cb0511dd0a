package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

// An antenna has the following 4 primary characteristics:
// 1. Polarization (Sometimes referred to as 'Signal Orientation')
// 	This defines for a non-circular antenna the orientation of the magnetic field from the center of the antenna.
// 	While naming conventions can vary, we found that "Vertical", Horizontal", Diagonal +45/-45", and "Circular"
// 	seem to be common names to describe the orientation.
// 2. Directionality (Also referred to as the "Coverage Pattern")
// 	Most antennas provide a roughly spherical area of coverage with perhaps some requested variations around the
// 	sides of the roughly spherical area. Patch AP antennas are part of some AP product lines and provide a directional
// 	antenna option to allow the mounting of amplified 'directional antennas' which are essentially unidirectional,
// 	radiating to a point instead of a spherical coverage area.
//	Antenna manufacturer sometimes refer to the "Coverage Pattern".  As such, 'Coverage Pattern' and "Directionality"
//	are often used interchangeably.
// 3. Gain
// 	Gain of an antenna is a measure of the antennas ability to direct or focus radio frequency energy in a given
// 	direction. Antenna gain is measured in dBi (Gain in dBi = G - Go, where G = the gain of the product measured in
//  the direction of its maximum radiation, and Go = the gain of an isotropic antenna in the same direction). An
//  antenna's directive gain is dependent on the directionality of its radiation pattern. By focussing radiated power
//  into a smaller area, RF energy is intensified in that direction with respect to the gain of an isotropic antenna.
// 4. Impedance (Usually expressed in ohms)
//	Nominal impedance setting of the antenna. In most indoor wireless LAN environments and WLAN infrastructure, an
//	impedance of 50 ohms is used, this is refered to by FCC Part 15 as an "integral antenna". "External" antennas
//	are may have non-standard impedance' settings often resulting in SWR issues that reduce performance. Non-Standard
//	impedance can also be an indication that the unit may be questionably innaccurate with regards to spec'd power
//	output, maximum gain, etc.

public class AesAntennaPattern extends AesObject implements AesAntennaPatternDefs {

	private String name;
	private String model;
	private String manufacturer;
	private int freqInMhz;
	private String polarization; //Horizontal, Vertical, Slant
	private int horizontalBeamWidth;
	private int verticalBeamWidth;
	private float maxGain;
	private float minGain;
	
	private float [] azimuth;
	private float [] elevation;
	
	// this method is called to clear the fields
	public void clear() {
		super.clear();
		name = null;
		model = null;
		manufacturer = null;
		freqInMhz = 0;
		polarization = null;
		horizontalBeamWidth = 0;
		verticalBeamWidth = 0;
		maxGain = 0;
		minGain = 0;
		azimuth = null;
		elevation = null;
	}
	
	public void setAzimuth(float [] azimuth) {
		this.azimuth = azimuth;
	}
	
	public float [] getAzimuth() {
		return azimuth;
	}
	
	public void setElevation(float [] elevation) {
		this.elevation = elevation;
	}
	
	public float [] getElevation() {
		return elevation;
	}
	
	// SET and GET methods for above fields
	public void setName(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public void setModel(String model) {
		this.model = model;
	}
	
	public String getModel() {
		return model;
	}
	
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}
	
	public String getManufacturer() {
		return manufacturer;
	}
	
	public void setPolarization(String polarization) {
		this.polarization = polarization;
	}
	
	public String getPolarization() {
		return polarization;
	}
	
	public void setFreqInMhz(int freqInMhz) {
		this.freqInMhz = freqInMhz;
	}
	
	public int getFreqInMhz() {
		return freqInMhz;
	}
	
	public void setHorizontalBeamWidth(int horizontalBeamWidth) {
		this.horizontalBeamWidth = horizontalBeamWidth;
	}
	
	public int getHorizontalBeamWidth() {
		return horizontalBeamWidth;
	}
	
	public void setVerticalBeamWidth(int verticalBeamWidth) {
		this.verticalBeamWidth = verticalBeamWidth;
	}
	
	public int getVerticalBeamWidth() {
		return verticalBeamWidth;
	}
	
	public void setMaxGain(float maxGain) {
		this.maxGain = maxGain;
	}
	
	public float getMaxGain() {
		return maxGain;
	}
	
	public void setMinGain(float minGain) {
		this.minGain = minGain;
	}
	
	public float getMinGain() {
		return minGain;
	}
	
	/* antenna file format: 
     	    * planet antennna pattern
		
		Manufacturer        Hyperlink Technologies
		Model               2450M HYPath
		Polarization        Unknown
		H BeamWidth         15
		V BeamWidth         15
		Max Gain(dBi)       24.0
		Min Gain(dBi)       24.0
				   Horizontal
		Azimuth   Number=72   Start=0 Step=5 (degrees)
		Index-Gain(dB)
		0	0.00
		...
		71	-12.55
				   Vertical
		Elevation   Number=72   Start=0 Step=5 (degrees)
		Index-Gain(dB)
		0	0.00
		...
		71 -28.48
 	*/
	
	public static AesAntennaPattern readFromFile (String name, String fileName) {
		// idx is declared at method scope and reused by both the azimuth and elevation loops,
		// which reset it before use.
		int idx = 0;
		AesAntennaPattern antennaPattern = new AesAntennaPattern();
		antennaPattern.setName(name);
		
		float [] hels;
		StringTokenizer tokenizer;
		String line, token, ntoken, nline;
		// in stays null if the FileReader constructor throws, so the close in finally can throw
		// NullPointerException, and the catch there swallows it.
		BufferedReader in = null;
		int hsize, vsize, pos;
		try {
			in = new BufferedReader (new FileReader(fileName));
			line = null;
			while ((line = in.readLine()) != null) {
				// Fields are split on '|' only, so a key such as "h beamwidth" must match the
				// whole text between bars, ignoring case.
				tokenizer = new StringTokenizer (line, "|");
				while (tokenizer.hasMoreTokens()) {
					token = tokenizer.nextToken();
					if (token.equalsIgnoreCase("manufacturer")) {
						if (tokenizer.hasMoreTokens()) {
							antennaPattern.setManufacturer(tokenizer.nextToken());
						}
						// Each break ends the scan of the current line once its key has been
						// handled, so only the first recognised key on a line counts.
						break;
					} else if (token.equalsIgnoreCase("model")) {
						if (tokenizer.hasMoreTokens()) {
							antennaPattern.setModel(tokenizer.nextToken());
						}
						break;
					} else if (token.equalsIgnoreCase("polarization")) {
						if (tokenizer.hasMoreTokens()) {
							antennaPattern.setPolarization(tokenizer.nextToken());
						}
						break;
					} else if (token.equalsIgnoreCase("h beamwidth")) {
						if (tokenizer.hasMoreTokens()) {
							// Integer.parseInt throws NumberFormatException on a non-numeric
							// value; only IOException is caught, so that exception leaves this
							// method.
							antennaPattern.setHorizontalBeamWidth(Integer.parseInt(tokenizer.nextToken()));
						}
						break;
					} else if (token.equalsIgnoreCase("v beamwidth")) {
						if (tokenizer.hasMoreTokens()) {
							antennaPattern.setVerticalBeamWidth(Integer.parseInt(tokenizer.nextToken()));
						}
						break;
					} else if (token.equalsIgnoreCase("max gain(dbi)")) {
						if (tokenizer.hasMoreTokens()) {
							antennaPattern.setMaxGain(Float.parseFloat(tokenizer.nextToken()));
						}
						break;
					} else if (token.equalsIgnoreCase("min gain(dbi)")) {
						if (tokenizer.hasMoreTokens()) {
							antennaPattern.setMinGain(Float.parseFloat(tokenizer.nextToken()));
						}
						break;
					} else if (token.equalsIgnoreCase("horizontal")) {
						if (tokenizer.hasMoreTokens()) {
							// ignore number read from file
							Integer.parseInt(tokenizer.nextToken());
							// The second number after "horizontal" is the table size. Math.max
							// clamps a negative count to 0, which gives an empty array and skips
							// the loop.
							hsize = Math.max(0, Integer.parseInt(tokenizer.nextToken()));
							hels = new float[hsize];
							// The loop reads at most hsize following lines, one "index|gain" pair
							// per line.
							for (idx=0;idx<hsize;idx++) {
								if ((nline = in.readLine())!=null) {
									tokenizer = new StringTokenizer(nline,"|");
									ntoken = tokenizer.nextToken();
									// each line carries its own index
									pos = Integer.parseInt(ntoken);
									// An index outside 0..hsize-1 stops the table early. Slots not
									// yet filled stay 0.0.
									if (pos < 0 || pos >= hsize) {
										break;
									}
									// The loop counter jumps to the index the line carries. For
									// hsize=72, a line "70|-9.1" sets idx to 70, and the loop then
									// runs only once more.
									idx = pos;
									hels[idx] = Float.parseFloat(tokenizer.nextToken());
								} else {
									// At end of file the partial table is kept, and the outer
									// readLine then returns null, which ends the parse.
									break;
								}
							}
							// The azimuth array is stored even when it is shorter than the file
							// claims or partly unfilled.
							antennaPattern.setAzimuth(hels);
						}
						break;
					} else if (token.equalsIgnoreCase("vertical")) {
						if (tokenizer.hasMoreTokens()) {
							// ignore number read from file
							Integer.parseInt(tokenizer.nextToken());
							// Same rules as the horizontal table. The array is reused from hels,
							// but a new one is allocated here, so the azimuth data is not
							// overwritten.
							vsize = Math.max(0, Integer.parseInt(tokenizer.nextToken()));
							hels = new float[vsize];
							for (idx=0;idx<vsize;idx++) {
								if ((nline = in.readLine())!=null) {
									tokenizer = new StringTokenizer(nline,"|");
									ntoken = tokenizer.nextToken();
									// each line carries its own index
									pos = Integer.parseInt(ntoken);
									if (pos < 0 || pos >= vsize) {
										break;
									}
									idx = pos;
									hels[idx] = Float.parseFloat(tokenizer.nextToken());
								} else {
									break;
								}
							}
							antennaPattern.setElevation(hels);
						}
						break;
					} else if (token.equalsIgnoreCase("frequency")) {
						if (tokenizer.hasMoreTokens()) {
							String freq = tokenizer.nextToken();
							// The frequency text is split on spaces. The first token becomes
							// freqInMhz and the loop stops there.
							StringTokenizer ivalTokenizer = new StringTokenizer(freq," ");
							String ival;
							while (ivalTokenizer.hasMoreTokens()) {
								try {
									ival = ivalTokenizer.nextToken();
									// A non-numeric first token throws NumberFormatException,
									// which the NullPointerException catch below does not handle.
									antennaPattern.setFreqInMhz(Integer.parseInt(ival));
									break;
								} catch (NullPointerException ne) {
								}
							}
						}
						break;
					}
				}
			}
		} catch (IOException ie) {
			// On a read failure the caller gets null rather than a partly filled pattern.
			antennaPattern = null;
		} finally {
			try {
				in.close();
			} catch (Exception e) {
			}
		}
		return (antennaPattern);
	}
}
