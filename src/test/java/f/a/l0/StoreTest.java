package f.a.l0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.model.SectionEntity;
import app.model.TestEntity;
import app.realm.model.c0;
import app.realm.model.u;
import app.realm.model.x;

import io.realm.exceptions.RealmException;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class StoreTest {
  public static class Outside extends c0 {
  }

  final f.a.l0.v.a mediator = (f.a.l0.v.a) new x.a().a().mediator;

  @Test
  public void combinedMediatorRoutesTheAppsClassesAndRefusesOthers() {
    assertEquals(4, mediator.f().size());
    assertEquals("TestEntity", mediator.h(TestEntity.class));
    assertEquals("SectionEntity", mediator.d().get(SectionEntity.class).className);
    assertThrows(RealmException.class, () -> mediator.h(Outside.class));

    u realm = new u(new x(mediator));
    assertThrows(RealmException.class, () -> realm.Q(Outside.class));
    assertThrows(IllegalArgumentException.class, () -> realm.Q(TestEntity.class).c("test_name", "x"));
  }

  @Test
  public void subsetMediatorKeepsOnlyItsClasses() {
    o appMediator = mediator.a.get(TestEntity.class);
    f.a.l0.v.b_2 subset = new f.a.l0.v.b_2(appMediator, Arrays.asList(TestEntity.class, Outside.class));
    assertEquals(Collections.singleton(TestEntity.class), subset.f());
    assertEquals(Collections.singleton(TestEntity.class), subset.d().keySet());
    assertEquals("TestEntity", subset.h(TestEntity.class));
    assertThrows(IllegalArgumentException.class, () -> subset.h(SectionEntity.class));
    assertThrows(IllegalArgumentException.class, () -> subset.c(SectionEntity.class, null));
  }

  @Test
  public void pairEqualityIsNullSafe() {
    assertTrue(new f.a.l0.x.a<String, String>(null, "b").equals(new f.a.l0.x.a<String, String>(null, "b")));
    assertFalse(new f.a.l0.x.a<String, String>(null, "b").equals(new f.a.l0.x.a<>("a", "b")));
    assertFalse(new f.a.l0.x.a<>("a", "b").equals(new f.a.l0.x.a<String, String>("a", null)));
  }
}
