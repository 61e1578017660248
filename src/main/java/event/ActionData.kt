package event

/**
 * [ActionData] EventBus 事件
 */
class ActionData<T>(val action: Int, val data: T?)
