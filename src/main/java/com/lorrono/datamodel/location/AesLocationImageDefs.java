/*
 * The OPT_ values 1, 2, 4 and 8 are distinct bits combined with | and tested as (options &
 * OPT_APS) != 0. OPT_ALL, 255, sets the low eight bits, covering all four flags.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesLocationImageDefs extends AesObjectDefs
{
   static final String CLASSNAME = "AesLocationImage";

   static final int OPT_NONE = 0;

   static final int OPT_POSITION = 1;

   static final int OPT_MARKERS = 2;

   static final int OPT_HEATMAP = 4;

   static final int OPT_APS = 8;

   static final int OPT_ALL = 255;

   static final String MAC_ADDRESS = "macAddress";

   static final String IMAGE_NAME = "imageName";

   static final String IMAGE_TYPE = "imageType";

   static final String IMAGE_OPTIONS = "imageOptions";
}
