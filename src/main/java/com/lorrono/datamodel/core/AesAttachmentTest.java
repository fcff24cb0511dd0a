/*
 * Attachment-test object whose only own state is a list of view images, created on the first add.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.ArrayList;

public class
AesAttachmentTest extends AesObject implements
AesAttachmentTestDefs {

	private ArrayList viewImageList;
        
        public void
	clear() {

		super.clear();
	}

        public void addViewImage(AesViewImage viewImage) {
            // The list starts null, so getViewImageList returns null until addViewImage has been
            // called once.
            if (viewImageList == null) {
                viewImageList = new ArrayList();
            }
            
            viewImageList.add(viewImage);
        }
        
        public ArrayList getViewImageList() {
            return viewImageList;
        }
}
