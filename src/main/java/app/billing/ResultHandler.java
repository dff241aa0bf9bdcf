/*
 * Abstract sink for a result: subclasses implement reset plus handlers for cancel, error and
 * response.
 */
package app.billing;

import app.rewards.RewardListener;

public abstract class ResultHandler {
    public ResultHandler() {}

    public abstract void reset();

    public abstract void handleCancel(CareSourceProvider provider);

    public abstract void handleError(MessagesState error, ErrorData errorData);

    public abstract void handleResponse(RewardListener result, ResponseData responseData);

    /**
     * The int is ignored.
     */
    public ResultHandler(int i) {}
}
