/*
 * Tracks a module's life-cycle state and how many active phases are open. setRunActive raises
 * activeCount and marks the module active. Each setRunIdle lowers the count, and only when it
 * reaches zero does the state return to RUN_IDLE, stamping startTime if none is set or the module
 * was stopped. isOKToStop polls the state so a caller can wait for activity to end before
 * stopping.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.Date;

public class AesModuleStatus extends AesObject implements AesModuleStatusDefs {
  
  public static final int INIT          = 0x0;
  public static final int WAIT	        = 0x1;
  public static final int RUN_IDLE      = 0x2;
  public static final int RUN_ACTIVE    = 0x3;
  public static final int STOP          = 0x4;

  /**
   * 120 polls of 500 ms each, so isOKToStop waits at most about 60 seconds.
   */
  private static final int MAX_STOP_TRIES = (60 * 2);
  
  private String  moduleName;
  private Date    startTime;
  private int     state       = INIT;
  private int     activeCount;

  @Override
  public void clear() {
    super.clear();
    moduleName    = null;
    startTime     = null;
    state         = INIT;
    activeCount   = 0;
  }

  public void setModuleName(String moduleName) {
    this.moduleName = moduleName;
  }

  public String getModuleName() {
    return moduleName;
  }

  public Date getStartTime() {
    return startTime;
  }

  public void setStartTime(Date startTime) {
    this.startTime = startTime;
  }

  public void setState(int state) {
    this.state = state;
  }

  public int getState() {
    return state;
  }

  public void setWait() {
    this.state = WAIT;
  }

  public synchronized void setRunIdle() {

    // The guard stops the count from going below zero when idle is reported more often than
    // active.
    if ( this.activeCount > 0) this.activeCount--;
    
    // With nested phases, two setRunActive calls followed by one setRunIdle leave activeCount at 1
    // and the state at RUN_ACTIVE. A second setRunIdle brings the count to 0 and switches the
    // state to RUN_IDLE.
    if ( this.activeCount == 0 ) {
        if ( (this.startTime == null) || (this.state == STOP) )
        	this.startTime = new Date();
        this.state = RUN_IDLE;
   }
  }

  /**
   * Returns true as soon as the state is no longer RUN_ACTIVE, or false after 120 tries. It reads
   * state without taking the lock, and it swallows sleep interruptions, so the loop keeps polling.
   */
  public boolean isOKToStop() {
    int tryCount = 0;
    while ( (this.state == RUN_ACTIVE) && (tryCount < MAX_STOP_TRIES) ) {
        try {
            Thread.sleep(500);
        }
        catch(Exception ex) { }
        tryCount++;
   }
   return (tryCount < MAX_STOP_TRIES);
  }

  public synchronized void setRunActive() {
    this.state = RUN_ACTIVE;
    this.activeCount++;
  }

  public void setStop() {
    this.state = STOP;
  }
}
