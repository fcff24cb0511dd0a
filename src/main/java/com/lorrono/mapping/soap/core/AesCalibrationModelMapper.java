/*
 * Converts an AesCalibrationModel to and from a SOAP element. The element's attributes carry the
 * model's scalar settings, and its dataPoints child holds one element per data point.
 * toBodyElement writes a container with the shared object attributes and each scalar that is
 * non-zero, non-null or true. It then writes the data points through the mapper that intf returns
 * for AesDataPoint. fromElement reads every scalar attribute back, then walks the children and
 * maps the contents of any dataPoints wrapper with that same mapper. Names come from nameMap
 * through the index constants, and toBodyElement calls generateNames before the lookups.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesCalibrationModel;
import com.lorrono.datamodel.core.AesCalibrationModelDefs;
import com.lorrono.datamodel.core.AesDataPoint;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesCalibrationModelMapper extends AbstractMapper<AesCalibrationModel> 
                                       implements AesCalibrationModelDefs

 {
  /**
   * Names of the model element, its attributes and the dataPoints wrapper; these 27 entries are
   * matched in order by the constants 5 through 31.
   */
  private final static String [] NAMES = {
    "AesCalibrationModel",
    "model-name",
    "dot11aParam1",
    "dot11aParam2",
    "dot11aParam3",
    "dot11bParam1",
    "dot11bParam2",
    "dot11bParam3",
    "dot11aParam1WithWalls",
    "dot11aParam2WithWalls",
    "dot11aParam3WithWalls",
    "dot11bParam1WithWalls",
    "dot11bParam2WithWalls",
    "dot11bParam3WithWalls",
    "dataPoints",
    "covDot11aParam1",
    "covDot11aParam2",
    "covDot11aParam3",
    "covDot11bParam1",
    "covDot11bParam2",
    "covDot11bParam3",
    "useWalls",
    "sweepClientPower",
    "heatMapCutoff",
    "binSize",
    "calibrationType",
    "aesUId"
  };
  
  /**
   * Each constant is 5 more than its name's position in NAMES, for example MODEL_NAME_IDX 6 for
   * "model-name" at position 1 and AES_UID_IDX 31 for "aesUId" at position 26; inserting a name
   * shifts every later constant.
   */
  private final static int CLASSNAME_IDX                     =  5;
  private final static int MODEL_NAME_IDX                    =  6;
  private final static int DOT11A_PARAM1_IDX                 =  7;
  private final static int DOT11A_PARAM2_IDX                 =  8;
  private final static int DOT11A_PARAM3_IDX                 =  9;
  private final static int DOT11B_PARAM1_IDX                 = 10;
  private final static int DOT11B_PARAM2_IDX                 = 11;
  private final static int DOT11B_PARAM3_IDX                 = 12;
  private final static int DOT11A_PARAM1_WITH_WALLS_IDX      = 13;
  private final static int DOT11A_PARAM2_WITH_WALLS_IDX      = 14;
  private final static int DOT11A_PARAM3_WITH_WALLS_IDX      = 15;
  private final static int DOT11B_PARAM1_WITH_WALLS_IDX      = 16;
  private final static int DOT11B_PARAM2_WITH_WALLS_IDX      = 17;
  private final static int DOT11B_PARAM3_WITH_WALLS_IDX      = 18;
  private final static int DATAPOINTS_LIST_IDX               = 19;
  private final static int COV_DOT11A_PARAM1_IDX             = 20;
  private final static int COV_DOT11A_PARAM2_IDX             = 21;
  private final static int COV_DOT11A_PARAM3_IDX             = 22;
  private final static int COV_DOT11B_PARAM1_IDX             = 23;
  private final static int COV_DOT11B_PARAM2_IDX             = 24;
  private final static int COV_DOT11B_PARAM3_IDX             = 25;
  private final static int USE_WALLS_IDX                     = 26;
  private final static int SWEEP_CLIENT_POWER_IDX            = 27;
  private final static int HEAT_MAP_CUTOFF_IDX               = 28;
  private final static int BIN_SIZE_IDX                      = 29;
  private final static int CALIBRATION_TYPE_IDX              = 30;
  private final static int AES_UID_IDX                       = 31;

  /**
   * intf is kept by the superclass and used later through getMapper to reach the AesDataPoint
   * mapper.
   */
  public AesCalibrationModelMapper(final AesMappersInterface intf)
   {
    super(intf, NAMES);
   }
  
  /**
   * Builds a new model from element: shared attributes first, then each named scalar attribute,
   * then the contents of any dataPoints children.
   */
  @Override
  public AesCalibrationModel fromElement(final AesAttachmentStore            attachmentMap,
                                         final SOAPEnvelope                  envelope, 
                                         final SOAPElement                   element)
         throws AesMapperException
   {
    assert(element != null);
    
    AesCalibrationModel         obj      = new AesCalibrationModel();
    Iterator<?>        attrs;
    Iterator<?>        list;
    String             value;
    String             name;
    SOAPElement        el;
    SOAPElement        attr;

    handleObjectAttrs(obj, envelope, element);

    value = element.getAttributeValue(nameMap[MODEL_NAME_IDX]);
    // The model name stays null when its attribute is absent.
    obj.setModelName(value);
    
    value = element.getAttributeValue(nameMap[DOT11A_PARAM1_IDX]);
    // The float, boolean and int attributes below are parsed without a presence check, unlike
    // aesUId at the end.
    obj.setDot11aParam1(parseFloat(value));

    value = element.getAttributeValue(nameMap[DOT11A_PARAM2_IDX]);
    obj.setDot11aParam2(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[DOT11A_PARAM3_IDX]);
    obj.setDot11aParam3(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[DOT11B_PARAM1_IDX]);
    obj.setDot11bParam1(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[DOT11B_PARAM2_IDX]);
    obj.setDot11bParam2(parseFloat(value));

    value = element.getAttributeValue(nameMap[DOT11B_PARAM3_IDX]);
    obj.setDot11bParam3(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[DOT11A_PARAM1_WITH_WALLS_IDX]);
    obj.setDot11aParam1WithWalls(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[DOT11A_PARAM2_WITH_WALLS_IDX]);
    obj.setDot11aParam2WithWalls(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[DOT11A_PARAM3_WITH_WALLS_IDX]);
    obj.setDot11aParam3WithWalls(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[DOT11B_PARAM1_WITH_WALLS_IDX]);
    obj.setDot11bParam1WithWalls(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[DOT11B_PARAM2_WITH_WALLS_IDX]);
    obj.setDot11bParam2WithWalls(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[DOT11B_PARAM3_WITH_WALLS_IDX]);
    obj.setDot11bParam3WithWalls(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[COV_DOT11A_PARAM1_IDX]);
    obj.setCovDot11aParam1(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[COV_DOT11A_PARAM2_IDX]);
    obj.setCovDot11aParam2(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[COV_DOT11A_PARAM3_IDX]);
    obj.setCovDot11aParam3(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[COV_DOT11B_PARAM1_IDX]);
    obj.setCovDot11bParam1(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[COV_DOT11B_PARAM2_IDX]);
    obj.setCovDot11bParam2(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[COV_DOT11B_PARAM3_IDX]);
    obj.setCovDot11bParam3(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[USE_WALLS_IDX]);
    obj.setUseWalls(parseBoolean(value));
    
    value = element.getAttributeValue(nameMap[SWEEP_CLIENT_POWER_IDX]);
    obj.setSweepClientPower(parseBoolean(value));
    
    value = element.getAttributeValue(nameMap[HEAT_MAP_CUTOFF_IDX]);
    obj.setHeatMapCutoff(parseInt(value));
    
    value = element.getAttributeValue(nameMap[BIN_SIZE_IDX]);
    obj.setBinSize(parseFloat(value));
    
    value = element.getAttributeValue(nameMap[CALIBRATION_TYPE_IDX]);
    // The type arrives as its integer value and fromValue turns it back into the enum, mirroring
    // value() in toBodyElement.
    obj.setCalibrationType(AesCalibrationModel.CalibrationType.fromValue(parseInt(value)));
    
    value = element.getAttributeValue(nameMap[AES_UID_IDX]);
    // aesUId is set only when present, so a missing attribute leaves the id that a new model
    // starts with.
    if (value != null) obj.setAesUId(parseLong(value));

    // Loop through child elements adding them to the object
    //
    for (attrs = element.getChildElements(); attrs.hasNext(); ) 
     {
      Object node = attrs.next();
      // Text and other non-element nodes between children are skipped.
      if (!(node instanceof SOAPElement)) continue;
      attr  = (SOAPElement) node;
      name  = attr.getLocalName();
      value = attr.getValue();

      if (name == null) continue;

      // Only a dataPoints child is handled; a child with any other name is ignored.
      if (name.equals("dataPoints")) 
       {
        list   = attr.getChildElements();
        AbstractMapper<AesDataPoint> mapper = intf.getMapper(AesDataPoint.class);
        while (list.hasNext())
         {
          Object item = list.next();
          // Non-element items inside the wrapper are skipped too, and each data point is appended
          // in document order.
          if (!(item instanceof SOAPElement)) continue;
          el = (SOAPElement) item;
          AesDataPoint pt = mapper.fromElement(attachmentMap, envelope, el);
          obj.addDataPoint(pt);
         }
        continue;
       }
     }
    
    return obj;
   }

  
  
  /**
   * Appends one container per call, so a caller's element can hold several models side by side.
   */
  @Override
  public void toBodyElement(final AesCalibrationModel              obj,
                            final AesAttachmentStore                attachmentMap,
                            final SOAPMessage  message, 
                            final SOAPEnvelope envelope, 
                            final SOAPElement                       element)
              throws SOAPException
   {
    assert(envelope != null && element != null);                               
    // Names are generated from the envelope before any nameMap lookup.
    generateNames(envelope);
    // The container is appended to the caller's element, and super writes the shared attributes
    // onto it before the model's own attributes.
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(obj, attachmentMap, message, envelope, cont);
    
    if (obj.getModelName() != null) 
      cont.addAttribute(nameMap[MODEL_NAME_IDX], obj.getModelName());

    // A float is written only when it differs from 0.0, so zero is conveyed by absence, and
    // Float.toString renders 2.5f as "2.5". Both 0.0f and -0.0f compare equal to 0.0 and are left
    // out, while NaN compares unequal and is written as "NaN". The same rule covers all twelve
    // parameter and six coverage attributes below.
    if (obj.getDot11aParam1() != 0.0)
      cont.addAttribute(nameMap[DOT11A_PARAM1_IDX], Float.toString(obj.getDot11aParam1()));

    if (obj.getDot11aParam2() != 0.0)
      cont.addAttribute(nameMap[DOT11A_PARAM2_IDX], Float.toString(obj.getDot11aParam2()));

    if (obj.getDot11aParam3() != 0.0)
      cont.addAttribute(nameMap[DOT11A_PARAM3_IDX], Float.toString(obj.getDot11aParam3()));
    
    if (obj.getDot11bParam1() != 0.0)
      cont.addAttribute(nameMap[DOT11B_PARAM1_IDX], Float.toString(obj.getDot11bParam1()));

    if (obj.getDot11bParam2() != 0.0)
      cont.addAttribute(nameMap[DOT11B_PARAM2_IDX], Float.toString(obj.getDot11bParam2()));

    if (obj.getDot11bParam3() != 0.0)
      cont.addAttribute(nameMap[DOT11B_PARAM3_IDX], Float.toString(obj.getDot11bParam3()));
    
    if (obj.getDot11aParam1WithWalls() != 0.0)
      cont.addAttribute(nameMap[DOT11A_PARAM1_WITH_WALLS_IDX], Float.toString(obj.getDot11aParam1WithWalls()));

    if (obj.getDot11aParam2WithWalls() != 0.0)
      cont.addAttribute(nameMap[DOT11A_PARAM2_WITH_WALLS_IDX], Float.toString(obj.getDot11aParam2WithWalls()));
    
    if (obj.getDot11aParam3WithWalls() != 0.0)
      cont.addAttribute(nameMap[DOT11A_PARAM3_WITH_WALLS_IDX], Float.toString(obj.getDot11aParam3WithWalls()));
    
    if (obj.getDot11bParam1WithWalls() != 0.0)
      cont.addAttribute(nameMap[DOT11B_PARAM1_WITH_WALLS_IDX], Float.toString(obj.getDot11bParam1WithWalls()));

    if (obj.getDot11bParam2WithWalls() != 0.0)
      cont.addAttribute(nameMap[DOT11B_PARAM2_WITH_WALLS_IDX], Float.toString(obj.getDot11bParam2WithWalls()));
    
    if (obj.getDot11bParam3WithWalls() != 0.0)
      cont.addAttribute(nameMap[DOT11B_PARAM3_WITH_WALLS_IDX], Float.toString(obj.getDot11bParam3WithWalls()));
    
    if (obj.getCovDot11aParam1() != 0.0)
      cont.addAttribute(nameMap[COV_DOT11A_PARAM1_IDX], Float.toString(obj.getCovDot11aParam1()));
    
    if (obj.getCovDot11aParam2() != 0.0)
      cont.addAttribute(nameMap[COV_DOT11A_PARAM2_IDX], Float.toString(obj.getCovDot11aParam2()));
    
    if (obj.getCovDot11aParam3() != 0.0)
      cont.addAttribute(nameMap[COV_DOT11A_PARAM3_IDX], Float.toString(obj.getCovDot11aParam3()));
    
    if (obj.getCovDot11bParam1() != 0.0)
      cont.addAttribute(nameMap[COV_DOT11B_PARAM1_IDX], Float.toString(obj.getCovDot11bParam1()));
    
    if (obj.getCovDot11bParam2() != 0.0)
      cont.addAttribute(nameMap[COV_DOT11B_PARAM2_IDX], Float.toString(obj.getCovDot11bParam2()));
    
    if (obj.getCovDot11bParam3() != 0.0)
      cont.addAttribute(nameMap[COV_DOT11B_PARAM3_IDX], Float.toString(obj.getCovDot11bParam3()));
    
    // Booleans are written only when true, as "true"; false is conveyed by leaving the attribute
    // out.
    if (obj.getUseWalls())
      cont.addAttribute(nameMap[USE_WALLS_IDX], Boolean.toString(obj.getUseWalls()));
    
    if (obj.getSweepClientPower())
      cont.addAttribute(nameMap[SWEEP_CLIENT_POWER_IDX], Boolean.toString(obj.getSweepClientPower()));
    
    // The heat-map cutoff and bin size follow the same rule of leaving out zero.
    if (obj.getHeatMapCutoff() != 0) cont.addAttribute(nameMap[HEAT_MAP_CUTOFF_IDX], Integer.toString(obj.getHeatMapCutoff()));
    
    if (obj.getBinSize() != 0.0) cont.addAttribute(nameMap[BIN_SIZE_IDX], Float.toString(obj.getBinSize()));
    
    // The calibration type is written as the integer from value(), which fromElement passes back
    // through fromValue; a null type writes nothing.
    if (obj.getCalibrationType() != null) cont.addAttribute(nameMap[CALIBRATION_TYPE_IDX], Integer.toString(obj.getCalibrationType().value()));
    
    // An aesUId of 0 is not written, which matches the presence check in fromElement.
    if (obj.getAesUId() != 0) cont.addAttribute(nameMap[AES_UID_IDX], Long.toString(obj.getAesUId()));
    
    ArrayList<AesDataPoint> list = obj.getDataPoints();
    // A null list writes no wrapper, but a non-null empty list writes an empty dataPoints element
    // after all the attributes.
    if (list != null)
     {
      AbstractMapper<AesDataPoint> mapper;
      mapper = intf.getMapper(AesDataPoint.class);
      SOAPElement listElement = cont.addChildElement(nameMap[DATAPOINTS_LIST_IDX]);
      for (Iterator<AesDataPoint> iter = list.iterator(); iter.hasNext(); )
       {
        AesDataPoint pt = iter.next();
        // Each call to the point mapper appends its own element inside the shared wrapper, in list
        // order, and fromElement reads them back in the same order.
        mapper.toBodyElement(pt, attachmentMap, message, envelope, listElement);
       }
     }

   }
  
 }
