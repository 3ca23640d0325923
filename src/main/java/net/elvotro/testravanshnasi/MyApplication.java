package net.elvotro.testravanshnasi;

import android.app.Application;

import app.realm.model.u;
import app.realm.model.x;
import app.repository.TestRepository;

public class MyApplication extends Application {

  @Override
  public void onCreate() {

    // Application.onCreate runs before any activity, so this setup happens before MainActivity
    // creates its TestRepository.
    super.onCreate();

    // Initialize Realm (just once per application)
    u.N(this);

    // Set the default Realm configuration
    x config = new x.a().a();
    u.P(config);

    // The shipped tests go into the store when it holds none.
    TestRepository repository = new TestRepository();
    if (!repository.hasTests()) {
      repository.loadTests(this, "tests.json");
    }

  }
}
