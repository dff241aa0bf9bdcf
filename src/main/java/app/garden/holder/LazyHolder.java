package app.garden.holder;

import app.coroutines.RetrofitProvider;
import app.network.api.CategoryApi;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder implements ApiService {
   /**
    * Built once, from the plant API client (what SwitchSupplier kind 19 built); the field is final, so every reader of
    * this holder sees the same result.
    */
   public final Lazy lazyInstance = LazyKt.lazy(() -> new RetrofitProvider().getPlantIdRetrofit().create(CategoryApi.class));

   @Override
   public Lazy getCategoryApi() {
      return lazyInstance;
   }
}
