/*
 * Maps heatmap calculation statistics to and from SOAP. The default heatmap MACs are carried as
 * one comma-joined attribute, and the failure records as children of a HeatmapFailureDataList
 * wrapper element. Each failure record is converted by the HeatmapFailureData mapper taken from
 * intf, so this mapper only builds the wrapper and walks the records. Reading splits the attribute
 * and adds entries one at a time through the data object's add methods.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.HeatmapCalculationStatisticsData;
import com.lorrono.datamodel.core.HeatmapCalculationStatisticsDataDefs;
import com.lorrono.datamodel.core.HeatmapFailureData;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class HeatmapCalculationStatisticsDataMapper extends AbstractMapper<HeatmapCalculationStatisticsData>
	implements HeatmapCalculationStatisticsDataDefs {

	
	/**********************************************************************
	 * The following String array set up the XML tag names for the 
	 * HeatmapCalculationStatisticsData class.
	 **********************************************************************/
	private static final String[] NAMES = new String[] {
		"HeatmapCalculationStatisticsData", "DefaultHeatmapMacs","HeatmapFailureDataList"
	};
	
	
	/**********************************************************************
	 * The following declarations are the indices into the 
	 * name map built from the String array defined above.
	 **********************************************************************/
	private static final int CLASSNAME_IDX = 5;
	private static final int DEFAULT_HEATMAP_MACS_IDX = 6;
	private static final int HEATMAP_FAILURE_DATA_LIST_IDX = 7;

	/**
	 * Use the super constructor to establish the mappings used to
	 * convert this class to/from XML DOM objects
	 * @param intf
	 */
	public HeatmapCalculationStatisticsDataMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}
	
	/**
	 * Parse the incoming SOAPElement parsed out of the XML input and
	 * generate the equivalent java instantiation. 
	 */
	public HeatmapCalculationStatisticsData fromElement(AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
		assert (element != null) : "SOAPElement is null";

		HeatmapCalculationStatisticsData data = new HeatmapCalculationStatisticsData();
		// Superclass attributes are applied before the MACs and failure list.
		super.handleObjectAttrs(data, envelope, element);
		
		String value = null;
		
		value = element.getAttributeValue(nameMap[DEFAULT_HEATMAP_MACS_IDX]);
		if ( value != null)	{
			// StringTokenizer skips empty tokens, so "a,,b" adds a and b, and an empty attribute
			// adds nothing.
			StringTokenizer token = new StringTokenizer(value, ",");
			{
				if ( token != null)	{
					while(token.hasMoreTokens()) {
						data.addDefaultHeatmapMacs(token.nextToken());
					}
				}
			}
		}
		
		// Only element children are examined, and only the failure-list wrapper is acted on; its
		// element children are mapped in document order and appended.
		Iterator<?> attrs = element.getChildElements();
		while (attrs.hasNext()) {
			Object child = attrs.next();
			if (!(child instanceof SOAPElement)) {
				continue;
			}
			SOAPElement attr = (SOAPElement) child;
			// getNodeName returns the qualified name, including any namespace prefix, so only an
			// unprefixed wrapper matches the literal below.
			String name = attr.getNodeName();
			value = attr.getValue();
			if (name != null && name.equals("HeatmapFailureDataList")) {
				Iterator<?> list = attr.getChildElements();
				// The failure-data mapper is fetched once per wrapper, not once per record.
				AbstractMapper<HeatmapFailureData> hdfMapper = intf.getMapper(HeatmapFailureData.class);
				while (list.hasNext()) {	
					Object item = list.next();
					if (!(item instanceof SOAPElement)) {
						continue;
					}
					SOAPElement el = (SOAPElement) item;
					HeatmapFailureData failureData = hdfMapper.fromElement(attachmentMap, envelope, el);
					data.addHeatmapFailureDataList(failureData);
				}
			} 
		}
		return data;
	}

	@Override
	public void toBodyElement(HeatmapCalculationStatisticsData object,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {

		assert (envelope != null && element != null) : "either envelope or element is null";

		super.generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(object, attachmentMap, message, envelope, cont);
		// The MACs are joined with commas and no trailing separator: [m1, m2, m3] becomes
		// "m1,m2,m3".
		StringBuilder defaultMacs = new StringBuilder();
		List<String> defaultMacList = object.getDefaultHeatmapMacs();
		if (defaultMacList != null && !defaultMacList.isEmpty()) {
			for (int i = 0; i < defaultMacList.size(); i++) {
				if (i != defaultMacList.size() -1) 
					defaultMacs.append(defaultMacList.get(i) + ",");
				else 
					defaultMacs.append(defaultMacList.get(i));
			}
		}
		// The attribute is always written, as an empty string for a null or empty list. Reading it
		// back adds no MACs, so both cases return with nothing added.
		cont.addAttribute(nameMap[DEFAULT_HEATMAP_MACS_IDX], defaultMacs.toString());
		
		List<HeatmapFailureData> heatmapFailureDataList = object.getHeatmapFailureDataList();	
		// A non-null list always gets a wrapper, even when empty, while a null list writes none.
		// Every record is written into the same wrapper, so the reader finds them as its children
		// in list order.
		if (heatmapFailureDataList != null) {
			AbstractMapper<HeatmapFailureData> hfdMapper =
				intf.getMapper(HeatmapFailureData.class);	
			SOAPElement listElement =
					cont.addChildElement(nameMap[HEATMAP_FAILURE_DATA_LIST_IDX]);
			for (HeatmapFailureData data: heatmapFailureDataList) {
				hfdMapper.toBodyElement(data, attachmentMap, message, envelope, listElement);
			}
		}
	}	
}
