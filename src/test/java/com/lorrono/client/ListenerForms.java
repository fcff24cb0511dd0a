package com.lorrono.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.mapping.soap.AesAttachmentStore;

/**
 * Checks the listener forms of the client calls against their blocking forms: each listener must
 * receive, on a thread of its own, the object the blocking call returns, and null when the
 * request fails. Results are compared through the mappers' XML.
 */
final class ListenerForms {

	/** Blocking call to the listener form of the same call, in the order added. */
	private final Map<Callable<Object>, Consumer<AesClientListener>> forms = new LinkedHashMap<Callable<Object>, Consumer<AesClientListener>>();

	void add(Callable<Object> blocking, Consumer<AesClientListener> listenerForm) {
		forms.put(blocking, listenerForm);
	}

	/** Each listener receives null: the requests fail, nothing being stored. */
	void assertNullWhenFailing() throws Exception {
		for (Consumer<AesClientListener> listenerForm : forms.values()) {
			assertNull(received(listenerForm));
		}
	}

	/** Each listener receives what the blocking call returns. */
	void assertSameAsBlocking() throws Exception {
		for (Map.Entry<Callable<Object>, Consumer<AesClientListener>> form : forms.entrySet()) {
			Object blocking = form.getKey().call();
			assertNotNull(blocking);
			assertEquals(xml(blocking), xml(received(form.getValue())));
		}
	}

	private static Object received(Consumer<AesClientListener> listenerForm) throws Exception {
		Thread caller = Thread.currentThread();
		CompletableFuture<Object> received = new CompletableFuture<Object>();
		CompletableFuture<Thread> thread = new CompletableFuture<Thread>();
		listenerForm.accept(object -> {
			thread.complete(Thread.currentThread());
			received.complete(object);
		});
		Object object = received.get(30, TimeUnit.SECONDS);
		assertNotSame(caller, thread.get());
		return object;
	}

	private static String xml(Object result) throws Exception {
		AesAttachmentStore attachments = new AesAttachmentStore(null, true);
		if (!(result instanceof AesClientResult)) {
			return AesClientMappers.getInstance().toXml((AesObject) result, attachments);
		}
		AesClientResult collection = (AesClientResult) result;
		if (!collection.getIsCollection()) {
			return AesClientMappers.getInstance().toXml(collection.getResult(), attachments);
		}
		StringBuilder xml = new StringBuilder();
		for (Object element : collection.getCollection()) {
			xml.append(AesClientMappers.getInstance().toXml((AesObject) element, attachments));
		}
		return xml.toString();
	}
}
