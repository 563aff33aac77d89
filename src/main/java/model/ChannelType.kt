package model

/**
 * The kind of a row in the add-to-channel pickers: a stored channel, or the row that creates one.
 */
enum class ChannelType {
    NORMAL,
    /**
     * The picker row that makes a new channel, with no stored channel behind it.
     */
    CREATE,
}
