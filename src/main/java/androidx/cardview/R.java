package androidx.cardview;

public final class R {
  public static final class attr {
  }
  
  public static final class color {
  }
  
  public static final class dimen {
  }
  
  public static final class style {
  }
  
  public static final class styleable {
    public static final int[] a = new int[] { 16843071, 16843072, 2130903193, 2130903194, 2130903195, 2130903197, 2130903198, 2130903199, 2130903374, 2130903375, 2130903377, 2130903378, 2130903380 };
  }
}
