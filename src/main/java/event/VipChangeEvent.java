package event;

/**
 * Posted on the EventBus when the user's VIP state changes; BaseActivity and BaseFragment subscribe.
 */
public final class VipChangeEvent {
}
