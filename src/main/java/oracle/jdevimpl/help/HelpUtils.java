package oracle.jdevimpl.help;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.help.common.Topic;

final class HelpUtils {
    // The extension ships no topic art, so every topic shows the same blank placeholder image.
    private static final Icon TOPIC_ICON = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));

    private HelpUtils() {
    }

    static Icon getIconForTopic(Topic topic) {
        return TOPIC_ICON;
    }
}
