/*
 * Runs submitted tasks on one shared cached thread pool. Idle threads are reused, and a new thread
 * is started whenever none is free.
 */
package com.lorrono.common.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The process-wide pool that runs blocking requests. It grows as needed, so concurrent requests
 * never queue behind each other, and its threads are daemons, so it never keeps the JVM alive.
 */
public class AesThreadPool {

	private static final AesThreadPool instance = new AesThreadPool();

	private final AtomicInteger threadCount = new AtomicInteger();

	private final ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactory() {
		public Thread newThread(Runnable r) {
			// Threads are named AesThreadPool-1, AesThreadPool-2 and so on, counting every thread
			// the pool has created, so the numbers keep rising as threads are replaced.
			Thread t = new Thread(r, "AesThreadPool-" + threadCount.incrementAndGet());
			t.setDaemon(true);
			return t;
		}
	});

	private AesThreadPool() {
	}

	public static AesThreadPool getInstance() {
		return instance;
	}

	/**
	 * Runs the task on a pool thread.
	 *
	 * @return the task's Future; cancel(true) interrupts it while it runs
	 */
	public Future<?> submitTask(Runnable task) {
		// An exception thrown by the task is not propagated here; it is caught in the Future and
		// rethrown from get().
		return pool.submit(task);
	}
}
