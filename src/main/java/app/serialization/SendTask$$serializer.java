package app.serialization;

/**
 * Serializer of SendTask, a class with no fields; Serializers hands out its one instance.
 */
public final class SendTask$$serializer implements Kj.a {
    public static final SendTask$$serializer INSTANCE = new SendTask$$serializer();

    private static final String NAME = "app.obfuscated.placeholder.SendTask";
    private static final Mj.g_2 descriptor =
            new Mj.h_2(NAME, Mj.k_2.e, 0, java.util.Collections.emptyList(), new Mj.a(NAME));

    private SendTask$$serializer() {}

    @Override
    public Mj.g_2 a() {
        return descriptor;
    }
}
