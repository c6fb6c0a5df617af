-- Tables, views and functions of the laboratory's database that the data access (DAO_LAB) uses,
-- read through PostgREST. Columns are named as the models' properties.

-- Audit trail (gardelia.log.LogUtils): the id is taken from the sequence before the insert.
CREATE SEQUENCE log_id_seq;

CREATE TABLE log (
    id bigint PRIMARY KEY DEFAULT nextval('log_id_seq'),
    usuario text,
    data timestamptz,
    tipo text,
    link text,
    log text
);

CREATE FUNCTION func_server_time() RETURNS timestamptz AS $$
    SELECT now()
$$ LANGUAGE sql;

CREATE FUNCTION func_log_seq() RETURNS bigint AS $$
    SELECT nextval('log_id_seq')
$$ LANGUAGE sql;

-- Invoices (gardelia.fatura.Fatura)
CREATE TABLE fatura (
    id bigserial PRIMARY KEY,
    numero bigint,
    ano integer,
    data timestamptz,
    desconto numeric(14,2),
    observacao text,
    saldodevedor numeric(14,2),
    valorbruto numeric(14,2),
    valorliquido numeric(14,2),
    valorpago numeric(14,2),
    cobranca bigint,
    convenio bigint,
    frete numeric(14,2),
    nfse text,
    rps bigint,
    fazenda bigint,
    servico bigint,
    servicodescricao text,
    descontopedidos numeric(14,2),
    pis numeric(14,2),
    confins numeric(14,2),
    csll numeric(14,2),
    inss numeric(14,2),
    irrf numeric(14,2),
    outrasretencoes numeric(14,2),
    datapagamento timestamptz,
    tipotributacao bigint,
    exigibilidade bigint,
    aliquota numeric(14,2),
    cancelamento timestamptz,
    cod_asaas text,
    dataceres_log text,
    dataceres_id text,
    dataceres_envio timestamptz,
    boletoconfig_integracao bigint,
    integracao_log text
);

CREATE VIEW view_fatura AS
    SELECT * FROM fatura;

-- Samples of the routine items (gardelia.analise.Rotina, RotinaItem); a sample with an
-- amostracontrole is a control sample.
CREATE TABLE amostra (
    id bigserial PRIMARY KEY,
    numero bigint,
    ano integer,
    amostracontrole bigint
);

CREATE TABLE rotinaitemamostra (
    id bigserial PRIMARY KEY,
    rotinaitem bigint,
    amostra bigint REFERENCES amostra,
    ordem integer
);

CREATE VIEW view_rotinaitemamostra AS
    SELECT ria.*, a.amostracontrole AS view_amostracontrole, a.numero AS view_amostra_numero
    FROM rotinaitemamostra ria
    JOIN amostra a ON a.id = ria.amostra;

-- Each sample of the given routine items once, in ascending sample number.
CREATE FUNCTION fnc_rotima_amostras(rotinaitens bigint[])
RETURNS TABLE (numero text, amostracontrole bigint, ordem integer) AS $$
    SELECT a.numero::text, a.amostracontrole, min(ria.ordem)
    FROM rotinaitemamostra ria
    JOIN amostra a ON a.id = ria.amostra
    WHERE ria.rotinaitem = ANY (rotinaitens)
    GROUP BY a.id, a.numero, a.amostracontrole
    ORDER BY a.numero
$$ LANGUAGE sql;

-- Field configurations of the routine items (RotinaItem.getResumoCampos)
CREATE TABLE rotinaitem_campoconfiguracoes (
    id bigserial PRIMARY KEY,
    rotinaitem bigint,
    campoconfiguracao bigint
);

CREATE VIEW view_rotinaitem_resumo_campoconfiguracoes AS
    SELECT DISTINCT rotinaitem, campoconfiguracao
    FROM rotinaitem_campoconfiguracoes;
