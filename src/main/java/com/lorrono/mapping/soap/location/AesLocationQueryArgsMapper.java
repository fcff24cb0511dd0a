/*
 * Provides a shared base for query-argument mappers, turning an AesLocationQueryArgs's time range,
 * paging, count flag, floor IDs and sort criteria into attributes and child lists, and back again.
 * Subclasses pass in their own names, which concat combines with this class's names, and they
 * supply the concrete object to fromElement. Neither method creates a container element, so the
 * subclass chooses the element the fields live on. Sort criteria are delegated to the
 * SortColumnCriteria mapper looked up through intf.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.criteria.SortColumnCriteria;
import com.lorrono.datamodel.location.AesLocationQueryArgs;
import com.lorrono.datamodel.location.AesLocationQueryArgsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Mapper for {@link AesLocationQueryArgs}.
 * 
 */
public abstract class AesLocationQueryArgsMapper<T extends AesLocationQueryArgs> extends AbstractMapper<T>
implements AesLocationQueryArgsDefs {
	/**
	 * These names occupy nameMap slots 5 to 12 in order, so FROM_IDX 5 is "fromTimeMillis" and
	 * SORT_CRITERIA_LIST_IDX 12 is "sortCriteriaList".
	 */
	private static final String[] NAMES = {"fromTimeMillis", "toTimeMillis",
		"floorIdList", "floorId", "startIndex",
		"numOfResults", "isCountQuery",
		"sortCriteriaList"};

	private static final int FROM_IDX = 5;
	private static final int TO_IDX = 6;
	private static final int FLOOR_ID_LIST_IDX = 7;
	private static final int FLOOR_ID_IDX    = 8;
	private static final int START_INDEX_IDX = 9;
	private static final int NUM_OF_RESULTS_IDX  = 10;
	private static final int IS_COUNT_QUERY_IDX  = 11;
	private static final int SORT_CRITERIA_LIST_IDX = 12;
	
	/**
	 * The highest slot used here, exposed so derived mappers can number their own indices after
	 * it.
	 */
	protected static final int LAST_IDX        = SORT_CRITERIA_LIST_IDX;
	
	/**
	 * Constructor. Constructs the mapper with a set of names that allows it 
	 * to be named by derived classes.
	 * @param intf A reference to the master interface to the mapper framework.
	 * @param names The array of names to be used by this mapper. 
	 */
	protected AesLocationQueryArgsMapper(AesMappersInterface intf, String[] names) {
		super(intf, concat(NAMES, names));
	}

	/**
	 * Takes the object to fill rather than creating one, since this abstract class cannot
	 * construct the concrete T.
	 */
	public T fromElement(T obj, 
			AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) 
	throws AesMapperException {
		assert element != null;

		handleObjectAttrs(obj, envelope, element);

		String value = element.getAttributeValue(nameMap[FROM_IDX]);
		obj.setFromTimeMillis(parseLong(value));

		value = element.getAttributeValue(nameMap[TO_IDX]);
		obj.setToTimeMillis(parseLong(value));
		
		value = element.getAttributeValue(nameMap[START_INDEX_IDX]);
		obj.setStartIndex(parseInt(value));

		value = element.getAttributeValue(nameMap[NUM_OF_RESULTS_IDX]);
		obj.setNumOfResults(parseInt(value));

		value = element.getAttributeValue(nameMap[IS_COUNT_QUERY_IDX]);
		obj.setCountQuery(parseBoolean(value));

		// Child elements are matched by literal node names, not through nameMap; children with
		// other names are skipped.
		Iterator<SOAPElement> attrs;
		ArrayList<Long> floorList = new ArrayList<>();
		ArrayList<SortColumnCriteria> criteriaList = new ArrayList<>();
		for (attrs = element.getChildElements();attrs.hasNext();) {
			SOAPElement attr = attrs.next();
			String name = attr.getNodeName();
			if (name == null) {
				continue;
			}
			if (name.equals("floorIdList")) {
				// For example, <floorIdList><floorId>3</floorId><floorId>7</floorId></floorIdList>
				// yields floorList [3, 7]; any child not named floorId is ignored.
				for (Iterator<?> list = attr.getChildElements();list.hasNext();) {
					SOAPElement el = (SOAPElement) list.next();
					name = el.getNodeName();
					value = el.getValue();
					if (name != null && name.equals("floorId")) {
						long floorId = parseLong(value);
						floorList.add(floorId);
					}
				}
			} else if (name.equals("sortCriteriaList")) {
				for (Iterator<?> list = attr.getChildElements();list.hasNext();) {
					SOAPElement el = (SOAPElement) list.next();
					// The mapper is looked up again for each criterion; the unchecked cast relies
					// on the registry holding a SortColumnCriteria mapper under that class.
					@SuppressWarnings("unchecked") //Necessary because lookup allows map to be built without generics
					AbstractMapper<SortColumnCriteria> mapper = intf.getMapper(SortColumnCriteria.class);
					SortColumnCriteria sortCriteria = mapper.fromElement(attachmentMap, envelope, el);
					criteriaList.add(sortCriteria);
				}
			}
		}
		// Both are set to the lists built here, which stay empty when the element had no matching
		// children.
		obj.setFloorIds(floorList);
		obj.setSortCriteriaList(criteriaList);
		return obj;
	}

	@Override
	public void toBodyElement(T obj, AesAttachmentStore attachmentMap, 
			SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) 
	throws SOAPException {
		assert envelope != null && element != null;

		// A zero time, start index or result count is omitted, while isCountQuery is written even
		// when false.
		if (obj.getFromTimeMillis() != 0) {
			element.addAttribute(nameMap[FROM_IDX], Long.toString(obj.getFromTimeMillis()));
		}
		
		if (obj.getToTimeMillis() != 0) {
			element.addAttribute(nameMap[TO_IDX], Long.toString(obj.getToTimeMillis()));
		}
		
		if (obj.getStartIndex() != 0) {
			element.addAttribute(nameMap[START_INDEX_IDX], Integer.toString(obj.getStartIndex()));
		}

		if (obj.getNumOfResults() != 0) {
			element.addAttribute(nameMap[NUM_OF_RESULTS_IDX], Integer.toString(obj.getNumOfResults()));
		}

		element.addAttribute(nameMap[IS_COUNT_QUERY_IDX], Boolean.toString(obj.isCountQuery()));
		
		if (obj.getSortCriteriaList() != null && !obj.getSortCriteriaList().isEmpty()) {
			SOAPElement listElement = element.addChildElement(nameMap[SORT_CRITERIA_LIST_IDX]);
			for (Iterator iter = obj.getSortCriteriaList().iterator(); iter.hasNext(); ) {
				SortColumnCriteria sortCriteria = (SortColumnCriteria) iter.next();
				@SuppressWarnings("unchecked") //Necessary because lookup allows map to be built without generics
				AbstractMapper<SortColumnCriteria> mapper = intf.getMapper(SortColumnCriteria.class);
			    mapper.toBodyElement(sortCriteria, attachmentMap, message, envelope, listElement);
			}
		}
		
		// Floor IDs are written as text children, the form the reader's getValue expects, so [3,
		// 7] becomes two floorId elements under one floorIdList.
		if (obj.getFloorIds() != null && !obj.getFloorIds().isEmpty()) {
			SOAPElement listElement = element.addChildElement(nameMap[FLOOR_ID_LIST_IDX]);
			List<Long> floorIds = obj.getFloorIds();
			for (Long floorId : floorIds) {
				SOAPElement pt =listElement.addChildElement(nameMap[FLOOR_ID_IDX]);
				pt.addTextNode(floorId.toString());
			}
		}
	}
}
