package oracle.jdevimpl.help;

import javax.swing.Icon;

import oracle.help.common.Topic;

/**
 * What a help search found: the topic to open and the location to show beside its label.
 */
public class HelpSearchResult {
    private final Topic _topic;
    private final String _location;

    public HelpSearchResult(Topic topic, String location) {
        _topic = topic;
        _location = location;
    }

    public Topic getResultTopic() {
        return _topic;
    }

    public String getLocation() {
        return _location;
    }

    public Icon getIcon() {
        return HelpUtils.getIconForTopic(_topic);
    }
}
