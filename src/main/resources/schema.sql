CREATE TABLE IF NOT EXISTS schedule_job (job_id BIGINT PRIMARY KEY, bean_name VARCHAR, method_name VARCHAR,
  params VARCHAR, cron_expression VARCHAR, status INT);
CREATE TABLE IF NOT EXISTS schedule_job_log (log_id BIGINT PRIMARY KEY, job_id BIGINT, status INT, error VARCHAR,
  create_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP);
