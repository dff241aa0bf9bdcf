package app.garden.holder;

import app.firstopen.language.SwitchSupplier;

import Kh.i_2;
import Kh.j_2;

public final class LazyHolder implements SendTask {
   /**
    * Built once, from a supplier made with argument 19; the field is final, so every reader of
    * this holder sees the same result.
    */
   public final i_2 lazyInstance = j_2.b(new SwitchSupplier(19));
}
