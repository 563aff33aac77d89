package l5

/**
 * The header row of a list with ads; BaseListAdAdapter shows its header view there.
 */
class HeaderItem
