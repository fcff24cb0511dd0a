/*
 * Converts AesEPC to and from a SOAP element holding a one-byte header and three byte arrays for
 * the manufacturer, product SKU and serial number. toBodyElement generates the names, adds a child
 * and has the base class write the common attributes. It then writes the header when non-zero and
 * each array when non-null, turning arrays into text with stringifyByteArray. fromElement reads
 * all four attributes back with parseByte and parseByteArray.
 */
package com.lorrono.mapping.soap.location.ctx;

import com.lorrono.datamodel.location.ctx.AesEPC;
import com.lorrono.datamodel.location.ctx.AesEPCDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Mapper for AesEPC.
 *
 */
public class AesEPCMapper extends AbstractMapper<AesEPC> implements AesEPCDefs
{
  private static final String NAMES[] =
  {
    "AesEPC",
    "header",
    "manufacturer",
    "productSKU",
    "serialNo"
  };
 
  /**
   * Each index is the NAMES position plus 5, so "header" at NAMES[1] is used as nameMap[6].
   */
  private static final int CLASSNAME_IDX       = 5;
  private static final int HEADER_IDX          = 6;
  private static final int MANUFACTURER_IDX    = 7;
  private static final int PRODUCT_SKU_IDX     = 8;
  private static final int SERIAL_NO_IDX       = 9;


  public AesEPCMapper(AesMappersInterface intf)
  {
    super(intf, NAMES);
  }

  @Override
  public AesEPC fromElement(AesAttachmentStore attachmentMap,
                                    SOAPEnvelope envelope, SOAPElement element)
    throws AesMapperException
  {
    assert (element != null);

    AesEPC epc = new AesEPC();
    super.handleObjectAttrs(epc, envelope, element);

    // All four attributes are read even when the writer left them out, so a zero header or a null
    // array arrives as a null value for the parse helpers.
    String value = element.getAttributeValue(nameMap[HEADER_IDX]);
    epc.setHeader(parseByte(value));

    value = element.getAttributeValue(nameMap[MANUFACTURER_IDX]);
    epc.setManufacturer(parseByteArray(value));

    value = element.getAttributeValue(nameMap[PRODUCT_SKU_IDX]);
    epc.setProductSKU(parseByteArray(value));

    value = element.getAttributeValue(nameMap[SERIAL_NO_IDX]);
    epc.setSerialNo(parseByteArray(value));
    
    return epc;
  }

  @Override
  public void toBodyElement(AesEPC epc, AesAttachmentStore attachmentMap,
                               SOAPMessage message, SOAPEnvelope envelope,
                               SOAPElement element)
    throws SOAPException
  {
    // Names are built for this envelope before nameMap is used below; unlike the other
    // toBodyElement methods here, this one has no assert on its arguments.
    generateNames(envelope);

    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(epc, attachmentMap, message, envelope, cont);
    
    // A header of 0 is not written, while a header of 48 is written as "48".
    if (epc.getHeader() != 0)
    {
      cont.addAttribute(nameMap[HEADER_IDX],
                        Byte.toString(epc.getHeader()));
    }
    
    if (epc.getManufacturer() != null)
    {
      cont.addAttribute(nameMap[MANUFACTURER_IDX],
                        stringifyByteArray(epc.getManufacturer()));
    }
    
    if (epc.getProductSKU() != null)
    {
      cont.addAttribute(nameMap[PRODUCT_SKU_IDX],
                        stringifyByteArray(epc.getProductSKU()));
    }

    if (epc.getSerialNo() != null)
    {
      cont.addAttribute(nameMap[SERIAL_NO_IDX],
                        stringifyByteArray(epc.getSerialNo()));
    }
  }
}
