package com.google.firebase.iid;

import java.util.UUID;

/** Stand-in for the push-messaging instance id: the token is made once for the instance. */
public class FirebaseInstanceId {
  public static final FirebaseInstanceId instance = new FirebaseInstanceId();
  public final String token = UUID.randomUUID().toString();

  public static FirebaseInstanceId l() {
    return instance;
  }

  public String q() {
    return token;
  }
}
