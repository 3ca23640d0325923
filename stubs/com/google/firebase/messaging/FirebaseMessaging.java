package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the push-messaging service: it keeps the topics subscribed to; no server is reached. */
public class FirebaseMessaging {
  public static final FirebaseMessaging instance = new FirebaseMessaging();
  public final Set<String> topics = new LinkedHashSet<>();

  public static FirebaseMessaging a() {
    return instance;
  }

  /** Subscribes to a topic. */
  public void f(String topic) {
    topics.add(topic);
  }
}
