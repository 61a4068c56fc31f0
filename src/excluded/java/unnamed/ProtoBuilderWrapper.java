package unnamed;

public final class ProtoBuilderWrapper extends HostedComponent {

    public ProtoBuilderWrapper(ComponentHost host) {
        super(host);
    }
}
