package unnamed;

import java.util.List;

/** The outputs of a capture session, in groups. */
public final class SessionConfig {
    public final List<OutputGroup> groups;

    public SessionConfig(List<OutputGroup> groups) {
        this.groups = groups;
    }
}
