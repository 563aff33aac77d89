/*
 * Builds log text: appendMessage adds text and an end character to the builder and returns all its
 * content, and concatMessage joins three strings.
 */
package textutil;

/**
 * Joins the parts of a log message.
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String appendMessage(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }

    public static String concatMessage(String first, String second, String third) {
        return first + second + third;
    }
}
