/*
 * Base mapper for every trigger type, reading and writing the fields all triggers share (param,
 * type, class, operator, recurring count) and the nested and/or term lists. Subclasses create the
 * element for their own class, call into this class for the shared part, and add their specific
 * attributes. Its name table is combined with the subclass's names, and subclasses address their
 * own names from RECURRING_COUNT_IDX + 2 onward. Terms are mapped recursively: each one is written
 * by the mapper found for its runtime class and read back by the mapper found for its element
 * name, so a term may carry its own and/or lists.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.track.AesTrigger;
import com.lorrono.datamodel.track.AesTriggerDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

@SuppressWarnings("unchecked")
public abstract class AesTriggerMapper<T extends AesTrigger>
        extends AbstractMapper<T>
        implements AesTriggerDefs {

    /**
     * The index constants assume five names ahead of this table, so 'param' sits at 5 and
     * '_operator' at 12.
     */
    private static final String[] NAMES = {
        // Names for the "standard" AesTrigger parameters
        "param",
        "triggerType",
        "triggerClass",
        "and-list",
        "or-list",
        "operator",
        "recurringCount",
        "_operator"
    };

    // Indices of the soap xml element/attribute names
    private static final int PARAM_IDX = 5;
    private static final int TRIGGER_TYPE_IDX = 6;
    private static final int TRIGGER_CLASS_IDX = 7;
    private static final int AND_LIST_IDX = 8;
    private static final int OR_LIST_IDX = 9;
    private static final int OPERATOR_IDX = 10;
    /**
     * Exposed so subclasses can place their first name at RECURRING_COUNT_IDX + 2, which is 13,
     * the same as NEXT_IDX.
     */
    protected static final int RECURRING_COUNT_IDX = 11;
    private static final int _OPERATOR_IDX = 12;
    protected static final int NEXT_IDX = 13;

    /**
     * Constructor is protected since this abstract class will not be instantiated
     * (except by sub-classes).
     *
     * @param intf An instance of the mappers interface.
     * @param names  list of SOAP names for attribute/element values.
     */
    protected AesTriggerMapper(AesMappersInterface intf, String[] names) {
        // Initialize parent class with this mapper's names
        super(intf, concat(NAMES, names));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void handleObjectAttrs(AesObject obj, SOAPEnvelope envelope,
            SOAPElement element)
            throws AesMapperException {
        // Call parent class to handle the standard attributes/subElements
        super.handleObjectAttrs(obj, envelope, element);

        // Only AesTrigger instances are expected here; the cast throws for anything else.
        AesTrigger trigger = (AesTrigger) obj;
        String value = element.getAttributeValue(nameMap[PARAM_IDX]);
        trigger.setParam(value);

        value = element.getAttributeValue(nameMap[TRIGGER_TYPE_IDX]);
        trigger.setTriggerType(parseInt(value));

        value = element.getAttributeValue(nameMap[TRIGGER_CLASS_IDX]);
        trigger.setTriggerClass(parseInt(value));

        // Fall back to '_operator' when 'operator' is absent
        value = element.getAttributeValue(nameMap[OPERATOR_IDX]);
        // Reading 'operator' first and '_operator' second accepts elements carrying either name;
        // toBodyElement writes both, so its own output is read from 'operator'.
        if (value == null) {
            value = element.getAttributeValue(nameMap[_OPERATOR_IDX]);
        }
        trigger.setOperator(parseInt(value));

        value = element.getAttributeValue(nameMap[RECURRING_COUNT_IDX]);
        trigger.setRecurringCount(parseInt(value));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void handleObjectAttrs(AesObject obj, String name, String value,
            SOAPEnvelope envelope, SOAPElement subElement)
            throws AesMapperException {

        // Children with no local name are ignored, as in the subclass loops.
        if (name == null) {
            return;
        }
        // Setup the and/or list (if terms were specified)
        if (name.equals("and-list")) {
            // Each child of the list is one term; its local name selects the mapper that rebuilds
            // it, and no attachment store is passed for terms.
            Iterator list = subElement.getChildElements();
            while (list.hasNext()) {
                SOAPElement el = (SOAPElement) list.next();
                AbstractMapper mapper = intf.getMapper(el.getLocalName());
                AesTrigger c = (AesTrigger) mapper.fromElement(null, envelope, el);
                ((AesTrigger) obj).and(c);
            }
        } else if (name.equals("or-list")) {
            Iterator list = subElement.getChildElements();
            while (list.hasNext()) {
                SOAPElement el = (SOAPElement) list.next();
                AbstractMapper mapper = intf.getMapper(el.getLocalName());
                AesTrigger c = (AesTrigger) mapper.fromElement(null, envelope, el);
                ((AesTrigger) obj).or(c);
            }
        } else {
            // Any other child is left to AbstractMapper's handling.
            super.handleObjectAttrs(obj, name, value, envelope, subElement);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toBodyElement(T trigger, AesAttachmentStore attachmentMap,
            SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
            throws SOAPException {
        // Subclasses pass their own class element here, so these attributes and the term lists end
        // up inside it.
        assert (envelope != null && element != null);

        // Setup this trigger's attributes
        if (trigger.getParam() != null) {
            element.addAttribute(nameMap[PARAM_IDX], trigger.getParam());
        }
        // A zero type, class or operator and a null param are omitted, and the reading side then
        // sees the attribute as missing.
        if (trigger.getTriggerType() != 0) {
            element.addAttribute(nameMap[TRIGGER_TYPE_IDX],
                    Integer.toString(trigger.getTriggerType()));
        }
        if (trigger.getTriggerClass() != 0) {
            element.addAttribute(nameMap[TRIGGER_CLASS_IDX],
                    Integer.toString(trigger.getTriggerClass()));
        }
        if (trigger.getOperator() != 0) {
            element.addAttribute(nameMap[OPERATOR_IDX],
                    Integer.toString(trigger.getOperator()));
            // Write the value under '_operator' as well
            element.addAttribute(nameMap[_OPERATOR_IDX],
                    Integer.toString(trigger.getOperator()));
        }
        // Unlike the other fields, recurringCount is written even when it is 0.
        element.addAttribute(nameMap[RECURRING_COUNT_IDX],
                Integer.toString(trigger.getRecurringCount()));

        // Setup the and/or list (if terms were specified)
        Iterator andIter = trigger.getAndTerms();
        // The and-list element is created only when at least one term exists, and each term's
        // mapper adds its own element inside it; two chokepoint terms, for example, give one
        // and-list holding two chokepoint elements.
        if (andIter != null && andIter.hasNext()) {
            SOAPElement listElement = element.addChildElement(nameMap[AND_LIST_IDX]);
            while (andIter.hasNext()) {
                AesTrigger c = (AesTrigger) andIter.next();
                // Choosing the mapper by runtime class writes each term in its subclass form,
                // including that subclass's own attributes.
                AbstractMapper mapper = intf.getMapper(c.getClass());
                mapper.toBodyElement(c, attachmentMap, message, envelope, listElement);
            }
        }
        Iterator orIter = trigger.getOrTerms();
        // The or-list is built the same way as the and-list and is written after it.
        if (orIter != null && orIter.hasNext()) {
            SOAPElement listElement = element.addChildElement(nameMap[OR_LIST_IDX]);
            while (orIter.hasNext()) {
                AesTrigger c = (AesTrigger) orIter.next();
                AbstractMapper mapper = intf.getMapper(c.getClass());
                mapper.toBodyElement(c, attachmentMap, message, envelope, listElement);
            }
        }
        // Add this trigger's attributes (while taking into account inheritance)
        super.toBodyElement(trigger, attachmentMap, message, envelope, element);
    }
}
