/*
 * Carries the minimum, average and maximum location calculation times in milliseconds and a total
 * calculation count, all as set by callers; no value is computed here. clear() zeroes all four
 * after the inherited reset, and dumpTo() writes them out as a labelled text block.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;

import java.io.IOException;
import java.io.OutputStream;

public class AesLocationCalcStatus extends AesObject implements AesLocationCalcStatusDefs
{
   private long minCalcTimeInMsecs;

   private long maxCalcTimeInMsecs;

   private long avgCalcTimeInMsecs;

   private long totalCalcs;

   @Override
   public void clear()
   {
      super.clear();
      minCalcTimeInMsecs = 0;
      maxCalcTimeInMsecs = 0;
      avgCalcTimeInMsecs = 0;
      totalCalcs = 0;
   }

   public void setMinCalcTimeInMsecs(long minCalcTimeInMsecs)
   {
      this.minCalcTimeInMsecs = minCalcTimeInMsecs;
   }

   public long getMinCalcTimeInMsecs()
   {
      return minCalcTimeInMsecs;
   }

   public void setMaxCalcTimeInMsecs(long maxCalcTimeInMsecs)
   {
      this.maxCalcTimeInMsecs = maxCalcTimeInMsecs;
   }

   public long getMaxCalcTimeInMsecs()
   {
      return maxCalcTimeInMsecs;
   }

   public void setAvgCalcTimeInMsecs(long avgCalcTimeInMsecs)
   {
      this.avgCalcTimeInMsecs = avgCalcTimeInMsecs;
   }

   public long getAvgCalcTimeInMsecs()
   {
      return avgCalcTimeInMsecs;
   }

   public void setTotalCalcs(long totalCalcs)
   {
      this.totalCalcs = totalCalcs;
   }

   public long getTotalCalcs()
   {
      return totalCalcs;
   }

   /* (non-Javadoc)
    * @see com.lorrono.datamodel.cmn.AesObject#dumpTo(java.io.OutputStream)
    */
   @Override
   public void dumpTo(OutputStream stream) throws IOException
   {
      // Only checked when assertions are enabled; otherwise a null stream fails with
      // NullPointerException at the first write.
      assert (stream != null);

      // Header lines end in CRLF and are encoded with getBytes(), which uses the platform default
      // charset.
      stream.write((new String("--------------\r\n")).getBytes());
      stream.write((new String("Calc Status\r\n")).getBytes());
      stream.write((new String("--------------\r\n")).getBytes());
      // Printed in min, avg, max order rather than field order. Each long becomes decimal text, so
      // 1500 prints as "1500".
      dumpString(stream, "Min calc time in msecs: ", Long.toString(minCalcTimeInMsecs));
      dumpString(stream, "Avg calc time in msecs: ", Long.toString(avgCalcTimeInMsecs));
      dumpString(stream, "Max calc time in msecs: ", Long.toString(maxCalcTimeInMsecs));
      dumpString(stream, "Total calcs: ", Long.toString(totalCalcs));
   }
}
